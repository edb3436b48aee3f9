/*
 * Carries a client's profile fields between Android components by flattening them into a Parcel
 * and rebuilding them in the same order. writeToParcel writes six strings, then the nullable
 * isPayed, then three flags as ints, and the Parcel constructor reads them back in exactly that
 * sequence. Any field that is added or reordered must change both sides together.
 */
package bramerex.ru.zalvitix.screens.client_community_screen.dto

import android.os.Parcel
import android.os.Parcelable

data class ClientDtoParcel(
    val crmId: String?,
    val name: String?,
    val lastName: String?,
    val phone: String?,
    val status: String?,
    val image: String?,
    val isPayed: Boolean?,
    val greetingsAvailable: Boolean,
    val friendshipAvailable: Boolean,
    val isFriend: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, followed by the value only when present
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(crmId)
        dest.writeString(name)
        dest.writeString(lastName)
        dest.writeString(phone)
        dest.writeString(status)
        dest.writeString(image)
        // A null isPayed writes a single 0, true writes 1 then 1, and false writes 1 then 0.
        if (isPayed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPayed) 1 else 0)
        }
        dest.writeInt(if (greetingsAvailable == true) 1 else 0)
        dest.writeInt(if (friendshipAvailable == true) 1 else 0)
        dest.writeInt(if (isFriend == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ClientDtoParcel> {
        override fun createFromParcel(parcel: Parcel): ClientDtoParcel {
            return ClientDtoParcel(parcel)
        }

        override fun newArray(size: Int): Array<ClientDtoParcel?> {
            return arrayOfNulls(size)
        }
    }
}
