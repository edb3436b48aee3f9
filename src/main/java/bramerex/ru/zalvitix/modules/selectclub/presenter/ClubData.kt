/*
 * Carries one club's display fields between screens as a Parcelable. A parcel is read by position,
 * so writeToParcel and createFromParcel must list the same fields in the same order with matching
 * types. The boolean is sent as an int.
 */
package bramerex.ru.zalvitix.modules.selectclub.presenter

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so ClubData() gives id 0, blank strings and coordinates of 0.0.
 */
data class ClubData (
        var id: Int = 0,
        var name: String = "",
        var address: String = "",
        var phoneNumberFormatted: String = "",
        var vk: String = "",
        var instagram: String = "",
        var telegram: String = "",
        var web: String = "",
        var workTime: String = "",
        var displayText: String = "",
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var contactsLineImage: Int = 0,
        var isSelectedClub: Boolean = false,
        var ofertaUrl: String = "",
        var postHeader: String = ""
) : Parcelable {
    /**
     * Zero, because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(phoneNumberFormatted)
        dest.writeString(vk)
        dest.writeString(instagram)
        dest.writeString(telegram)
        dest.writeString(web)
        dest.writeString(workTime)
        dest.writeString(displayText)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeInt(contactsLineImage)
        // Written as 1 or 0; createFromParcel treats any non-zero value as true.
        dest.writeInt(if (isSelectedClub) 1 else 0)
        dest.writeString(ofertaUrl)
        dest.writeString(postHeader)
    }

    companion object CREATOR : Parcelable.Creator<ClubData> {
        override fun createFromParcel(parcel: Parcel): ClubData {
            // Each !! throws if a string slot reads back as null. writeToParcel writes only
            // non-null Strings, so a parcel it produced restores without error.
            return ClubData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        /**
         * The framework calls this to size arrays when unparcelling ClubData arrays; every slot
         * starts out null.
         */
        override fun newArray(size: Int): Array<ClubData?> {
            return arrayOfNulls(size)
        }
    }
}
