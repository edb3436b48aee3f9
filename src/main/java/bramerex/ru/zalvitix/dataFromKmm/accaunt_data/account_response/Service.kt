/*
 * An account-side service record made Parcelable by hand. writeToParcel and CREATOR must move the
 * same fields in the same order, strings and ints alike. The non-null defaults mean absent values
 * become empty strings or 0 rather than null.
 */
package bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response

import android.os.Parcel
import android.os.Parcelable

// A service the client has purchased (account data); parcelled inside a MembershipDetail
data class Service(
    val id: String = "",
    val name: String = "",
    val status: String = "",
    val count: Int = 0,
    val endDate: String = "",
    val duration: Int = 0,
    val type: String = "",
    val employeeId: String = "",
    val serviceType: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is id, name, status, count, endDate, duration, type, employeeId, serviceType.
        // Adding or moving a field here needs the same change in createFromParcel, or every later
        // read lands on the wrong value.
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(status)
        dest.writeInt(count)
        dest.writeString(endDate)
        dest.writeInt(duration)
        dest.writeString(type)
        dest.writeString(employeeId)
        dest.writeString(serviceType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service> = object : Parcelable.Creator<Service> {
            override fun createFromParcel(parcel: Parcel): Service = Service(
                id = parcel.readString() ?: "",
                name = parcel.readString() ?: "",
                status = parcel.readString() ?: "",
                count = parcel.readInt(),
                endDate = parcel.readString() ?: "",
                duration = parcel.readInt(),
                type = parcel.readString() ?: "",
                employeeId = parcel.readString() ?: "",
                serviceType = parcel.readString() ?: ""
            )

            override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
        }
    }
}
