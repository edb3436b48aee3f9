/*
 * Parcelable metric with a key, name, unit and its list of measurements, so a whole metric can
 * pass through a Parcel. writeToParcel and CREATOR must stay in step: three strings, then a count,
 * then each measurement written inline by ClientMeasurementsEntity.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity

import android.os.Parcel
import android.os.Parcelable

class ClientMetricsEntity(val key: String,
                          val name: String,
                          val unit: String,
                          val measurements: List<ClientMeasurementsEntity>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(name)
        dest.writeString(unit)
        // The count tells the reader how many inline measurements follow; with two measurements
        // the parcel holds 2, date, value, date, value.
        dest.writeInt(measurements.size)
        for (entity in measurements)
            entity.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientMetricsEntity> = object : Parcelable.Creator<ClientMetricsEntity> {
            override fun createFromParcel(parcel: Parcel): ClientMetricsEntity {
                val key = parcel.readString()!!
                val name = parcel.readString()!!
                val unit = parcel.readString()!!
                val list: MutableList<ClientMeasurementsEntity> = mutableListOf()
                // readInt runs once, when the range is built, and takes the count written before
                // the measurements; a zero count gives an empty list.
                for (i in 0 until parcel.readInt()) {
                    list.add(ClientMeasurementsEntity.CREATOR.createFromParcel(parcel))
                }
                return ClientMetricsEntity(key = key,
                        name = name,
                        unit = unit,
                        measurements = list)
            }

            override fun newArray(size: Int): Array<ClientMetricsEntity?> = arrayOfNulls(size)
        }
    }
}
