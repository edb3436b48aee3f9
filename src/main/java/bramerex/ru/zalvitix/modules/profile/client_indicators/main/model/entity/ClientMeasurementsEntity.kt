/*
 * Parcelable pair of a date and an integer value, parcelled on its own or nested inside
 * ClientMetricsEntity parcels.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity

import android.os.Parcel
import android.os.Parcelable

class ClientMeasurementsEntity (val date: String,
                                val value: Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the date and then the value; CREATOR reads them back in the same order, so both must
     * change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientMeasurementsEntity> = object : Parcelable.Creator<ClientMeasurementsEntity> {
            // A null date read from the parcel throws at the !! check.
            override fun createFromParcel(parcel: Parcel) = ClientMeasurementsEntity(
                    date = parcel.readString()!!,
                    value = parcel.readInt())

            override fun newArray(size: Int): Array<ClientMeasurementsEntity?> = arrayOfNulls(size)
        }
    }
}
