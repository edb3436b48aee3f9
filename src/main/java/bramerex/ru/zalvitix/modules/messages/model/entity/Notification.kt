/*
 * Holds one notification in app form and packs it into an Android Parcel so it can pass between
 * components. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 */
package bramerex.ru.zalvitix.modules.messages.model.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class Notification(
    var id: Int,
    var title: String,
    var description: String,
    var trainerId: String,
    var date: Date?,
    var isRead: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(trainerId)
        // writeSerializable carries the nullable Date, so a null date comes back as null.
        parcel.writeSerializable(date)
        parcel.writeInt(if (isRead) 1 else 0)
    }

    class Creator : Parcelable.Creator<Notification> {
        /**
         * Fields are read in the order they were written; the !! calls throw if a string comes
         * back null.
         */
        override fun createFromParcel(parcel: Parcel) = Notification(
            id = parcel.readInt(),
            title = parcel.readString()!!,
            description = parcel.readString()!!,
            trainerId = parcel.readString()!!,
            date = parcel.readSerializable() as Date?,
            isRead = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Notification?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = Creator()
    }
}
