/*
 * A Gson-mapped list of room types, read from the "room_types" field, made Parcelable. The list is
 * written as a count followed by each item. The Creator reads the count back and rebuilds that
 * many items, in the same order, through the item type's CREATOR.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ListRooms(@field:SerializedName("room_types") val rooms: List<OnlineRentaRooms>) :
    Parcelable {
    /**
     * The count must come first and the items in list order, because createFromParcel reads the
     * parcel back in exactly that sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rooms.size)
        rooms.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ListRooms> {
        override fun createFromParcel(parcel: Parcel): ListRooms {
            val size = parcel.readInt()
            // The list is presized from the stored count, so a parcel written for three rooms
            // gives a list of capacity three filled by three reads.
            val list = ArrayList<OnlineRentaRooms>(size)
            repeat(size) {
                val item = OnlineRentaRooms.CREATOR.createFromParcel(parcel)
                list.add(item)
            }
            return ListRooms(list)
        }

        override fun newArray(size: Int): Array<ListRooms?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListRooms> = Creator()
    }
}
