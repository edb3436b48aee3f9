/*
 * Membership record that Gson fills from the detail endpoint's JSON, using the SerializedName keys
 * for snake_case fields, and that travels through Android Parcels. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, because a Parcel is
 * read back purely by position. Nullable Booleans and Ints are stored as a presence flag followed
 * by the value only when present. The services list is stored as a count followed by each
 * Service's own parcel data.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service

class MembershipDetail(
    var name: String,
    var id: String,
    var type: String,
    var status: String,
    @SerializedName("is_perpetual")
    val isPerpetual: Boolean?,
    @SerializedName("is_recurrent")
    val isRecurrent: Boolean?,
    @SerializedName("end_date")
    var endDate: Date?,
    @SerializedName("total_freeze_count")
    var totalFreezeCount: Int,
    @SerializedName("freeze_balance")
    var freezeBalance: Int,
    @SerializedName("min_freeze_count")
    var minFreezeCount: Int,
    @SerializedName("total_guest_visits")
    var totalGuestsVisits: Int,
    @SerializedName("guest_visits_balance")
    var guestVisitsBalance: Int,
    @SerializedName("total_visits_count")
    var totalVisits: Int?,
    @SerializedName("visits_balance")
    var visitsBalance: Int?,
    @SerializedName("recurrent_id")
    var recurrentId: String? = null,
    var services: List<Service>,

    ) : Parcelable {

    /**
     * True only when totalVisits is above zero and visitsBalance is present and not negative. For
     * example, totalVisits 10 with visitsBalance 0 gives true, while a null visitsBalance becomes
     * -1 and gives false.
     */
    fun hasVisits(): Boolean {
        return (totalVisits ?: 0) > 0 && (visitsBalance ?: -1) >= 0
    }

    /**
     * Zero because the object holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(id)
        writeString(type)
        writeString(status)
        // A null value writes only a 0 flag. A present value writes 1 and then 1 or 0 for the
        // Boolean, so the reader consumes either one or two ints.
        if (isPerpetual == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isPerpetual) 1 else 0)
        }
        if (isRecurrent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isRecurrent) 1 else 0)
        }
        // writeSerializable also accepts a null endDate, which readSerializable returns as null.
        writeSerializable(endDate)
        writeInt(totalFreezeCount)
        writeInt(freezeBalance)
        writeInt(minFreezeCount)
        writeInt(totalGuestsVisits)
        writeInt(guestVisitsBalance)
        // Same presence-flag scheme as the Booleans. The !! is needed because a var property
        // cannot be smart-cast after the null check.
        if (totalVisits == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalVisits!!)
        }
        if (visitsBalance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(visitsBalance!!)
        }
        writeString(recurrentId)
        // The count goes first so that the reader knows how many Service records follow.
        writeInt(services.size)
        services.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MembershipDetail> {
        override fun createFromParcel(parcel: Parcel): MembershipDetail = with(parcel) {
            MembershipDetail(
                name = readString(),
                id = readString(),
                type = readString(),
                status = readString(),
                isPerpetual = when (readInt()) {
                    // Flag 0 means the value was null. Any other flag means one more int follows
                    // and is read as the value.
                    0 -> null
                    else -> readInt() != 0
                },
                isRecurrent = when (readInt()) {
                    0 -> null
                    else -> readInt() != 0
                },
                endDate = readSerializable() as Date?,
                totalFreezeCount = readInt(),
                freezeBalance = readInt(),
                minFreezeCount = readInt(),
                totalGuestsVisits = readInt(),
                guestVisitsBalance = readInt(),
                totalVisits = when (readInt()) {
                    0 -> null
                    else -> readInt()
                },
                visitsBalance = when (readInt()) {
                    0 -> null
                    else -> readInt()
                },
                recurrentId = readString(),
                services = List(readInt()) {
                    Service.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<MembershipDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MembershipDetail> = Creator()
    }

}
