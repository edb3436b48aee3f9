/*
 * Holds a manager's contact data and builds a display name from the three name parts; it flattens
 * all seven strings to a Parcel and back in a fixed order. The class is open, and the no-arg
 * constructor gives an instance whose fields are all empty strings.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable

open class PersonalManager(var crmId: String,
                           var name: String,
                           var lastName: String,
                           var secondName: String,
                           var imageUrl: String,
                           var phone: String,
                           var email: String) : Parcelable {
    /**
     * With every field empty, fullName comes out as an empty string after trimming.
     */
    constructor() : this("", "", "", "", "", "", "")

    val fullName: String
        get() {
            // Joins last, first and second names with spaces, trims the ends and collapses one
            // doubled space left by an empty middle part: "Ivanov", "", "Petrovich" gives "Ivanov
            // Petrovich" then "Ivanov Petrovich".
            return (lastName + " " + name + " " + secondName).trim().replace("  ", " ")
        }

    /**
     * Reads the seven strings in the order writeToParcel writes them; a null in the parcel makes
     * the !! throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crmId)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(secondName)
        parcel.writeString(imageUrl)
        parcel.writeString(phone)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalManager> {
        override fun createFromParcel(parcel: Parcel): PersonalManager {
            return PersonalManager(parcel)
        }

        override fun newArray(size: Int): Array<PersonalManager?> {
            return arrayOfNulls(size)
        }
    }

}
