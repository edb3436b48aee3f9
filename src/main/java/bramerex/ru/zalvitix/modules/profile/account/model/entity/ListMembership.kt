/*
 * Wraps a mutable list of Membership so the whole list can travel in a Parcel, written as an
 * element count followed by each element's own parcel form.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ListMembership(
        val data: MutableList<Membership>
): Parcelable {
    constructor(parcel: Parcel) : this(
            mutableListOf<Membership>().apply {
                // Reads the count first, then calls Membership.createFromParcel that many times in
                // index order, so the layout must match writeToParcel exactly; a count of 0 yields
                // an empty list.
                val tempList = Array<Membership>(parcel.readInt(), { Membership.createFromParcel(parcel)})
                addAll(tempList)
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListMembership> {
        override fun createFromParcel(parcel: Parcel): ListMembership {
            return ListMembership(parcel)
        }

        override fun newArray(size: Int): Array<ListMembership?> {
            return arrayOfNulls(size)
        }
    }

}
