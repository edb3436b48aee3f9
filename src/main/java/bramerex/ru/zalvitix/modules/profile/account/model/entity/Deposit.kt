/*
 * Represents a deposit account passed between Android components as a Parcelable; writeToParcel
 * and CREATOR encode the fields by hand in one shared order.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable

data class Deposit(
    var id: String,
    var name: String,
    var balance: Float,
    var bonus: Boolean = false,
    var isRefillBlocked: Boolean = false,
    var tin: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(name)
            writeFloat(balance)
            // Booleans go out as 1 or 0 and come back true for any non-zero int.
            writeInt(if (bonus) 1 else 0)
            writeInt(if (isRefillBlocked) 1 else 0)
            writeString(tin)
        }
    }

    companion object CREATOR : Parcelable.Creator<Deposit> {
        /**
         * Reads must follow the write order exactly; a null tin comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): Deposit = Deposit(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Deposit?> = arrayOfNulls(size)
    }
}
