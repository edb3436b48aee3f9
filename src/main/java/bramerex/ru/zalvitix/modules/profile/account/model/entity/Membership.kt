/*
 * Holds one membership record and flattens it to and from a Parcel, writing and reading its five
 * fields in the same fixed order.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Membership(var id: String,
                      var name: String,
                      var status: String,
                      var endDate: Date?,
                      var isPerpetual: Boolean): Parcelable {
    /**
     * Reads id, name, status, endDate, isPerpetual in write order; a null string in the parcel
     * makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date?,
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(status)
        // Serializable form lets a null endDate round-trip, restored as null by the Date? cast.
        parcel.writeSerializable(endDate)
        // The boolean travels as 1 or 0 and is read back as any non-zero value meaning true.
        parcel.writeInt(if (isPerpetual) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Membership> {
        override fun createFromParcel(parcel: Parcel): Membership {
            return Membership(parcel)
        }

        override fun newArray(size: Int): Array<Membership?> {
            return arrayOfNulls(size)
        }
    }

}
