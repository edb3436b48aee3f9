/*
 * Parcelable tab holding an integer id and a name. The id is written before the name, and CREATOR
 * must read them back in that same order.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.entity

import android.os.Parcel
import android.os.Parcelable

data class TabData(
    var id: Int,
    var name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Shared placeholder tab with id 0 and an empty name. It is a single mutable instance
         * because both fields are var.
         */
        val EMPTY = TabData(0, "")

        @JvmField val CREATOR = object : Parcelable.Creator<TabData> {

            override fun createFromParcel(parcel: Parcel): TabData {
                return TabData(
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TabData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
