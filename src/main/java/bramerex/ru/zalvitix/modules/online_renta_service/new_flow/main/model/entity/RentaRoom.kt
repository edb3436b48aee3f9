/*
 * RentaRoom is a Gson-mapped room or resource node that can hold further nodes in its resources
 * and rooms lists, and it is Parcelable so Android components can pass it to each other. The write
 * and read sides must keep the same order: three strings, then isFree, resources and rooms. Each
 * of the last three starts with an int presence flag. Nested entries are written by calling their
 * own writeToParcel and read back through CREATOR, so the whole tree is serialized depth first.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RentaRoom(
    @SerializedName("service_id") val serviceId: String? = null,
    @SerializedName("room_id") val roomId: String? = null,
    @SerializedName("title") val roomTitle: String? = null,
    @SerializedName("is_free") val isFree: Boolean? = null,
    @SerializedName("resources") val resources: List<RentaRoom>? = listOf(),
    @SerializedName("rooms") val rooms: List<RentaRoom>? = listOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RentaRoom> {
        override fun createFromParcel(parcel: Parcel): RentaRoom {
            return RentaRoom(parcel)
        }

        override fun newArray(size: Int): Array<RentaRoom?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() != 0) {
                // After a non-zero flag, the code reads the count and then that many nested rooms.
                // Each one consumes its own fields and children before the next begins.
                val size = parcel.readInt()
                val list = ArrayList<RentaRoom>()
                for (i in 0 until size) {
                    list.add(CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                // Same layout as resources, read in the order writeToParcel uses.
                val size = parcel.readInt()
                val list = ArrayList<RentaRoom>()
                for (i in 0 until size) {
                    list.add(CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(roomId)
        parcel.writeString(roomTitle)

        // When set, isFree takes two ints, a flag of 1 and then 1 or 0. For example, false writes
        // 1 then 0, while null writes only 0.
        if(isFree == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFree) 1 else 0)
        }

        // An empty list still writes flag 1 and size 0, so it reads back as an empty list, not
        // null.
        if(resources == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resources.size)
            resources.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if(rooms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rooms.size)
            rooms.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
