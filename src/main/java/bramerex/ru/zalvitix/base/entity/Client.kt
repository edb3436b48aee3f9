/*
 * Holds a client's name parts, phone, CRM id and image as an Android Parcelable, derives display
 * names from the name parts, and copies every field into a User. writeToParcel and
 * createFromParcel must keep the same order of six strings.
 */
package bramerex.ru.zalvitix.base.entity

import android.os.Parcel
import android.os.Parcelable
import bramerex.ru.zalvitix.dataFromKmm.user.User

@Deprecated("Use User instead")
class Client constructor(
    val name: String,
    val lastName: String,
    val secondName: String,
    val phone: String,
    val crmId: String,
    val image: String
) : Parcelable {

    fun toUser(): User {
        return User(
            name = this.name,
            lastName = this.lastName,
            secondName = this.secondName,
            phone = this.phone,
            crmId = this.crmId,
            image = this.image,
        )
    }

    /**
     * Trimmed, so an empty part leaves no stray space: name "Ann" with lastName "" gives "Ann".
     */
    val nick: String
        get() {
            return "$name $lastName".trim()
        }

    val fullName: String
        get() {
            // Not trimmed, unlike nick, so an empty secondName leaves a trailing space.
            return "$lastName $name $secondName"
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(lastName)
        dest.writeString(secondName)
        dest.writeString(phone)
        dest.writeString(crmId)
        dest.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Client> {
        override fun createFromParcel(parcel: Parcel): Client {
            // Each readString is forced non-null, so a parcel with a null string in any slot
            // throws instead of building a Client.
            return Client(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Client?> {
            return arrayOfNulls(size)
        }
    }
}
