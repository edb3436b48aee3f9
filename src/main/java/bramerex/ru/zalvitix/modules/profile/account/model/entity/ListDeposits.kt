/*
 * Parcels a list of deposits as a count followed by each Deposit's fields written inline.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ListDeposits(var data: List<Deposit>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(data.size)
        // Deposits are written without a type marker, so createFromParcel must read them through
        // Deposit.CREATOR in this same order; an empty list writes only 0.
        data.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ListDeposits> {
        // Reads the element count followed by each deposit.
        override fun createFromParcel(parcel: Parcel): ListDeposits = ListDeposits(
            mutableListOf<Deposit>().apply { repeat(parcel.readInt()) { add(Deposit.CREATOR.createFromParcel(parcel)) } }
        )

        override fun newArray(size: Int): Array<ListDeposits?> = arrayOfNulls(size)
    }
}
