/*
 * Parcelable schedule tag holding a title and a colour string. writeToParcel writes the title and
 * then the colour, and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ScheduleTagData(
    var tagTitle: String,
    var tagColor: String
) : Parcelable {

    /**
     * No-argument constructor producing a tag whose title and colour are both empty strings.
     */
    constructor(): this("", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagTitle)
        parcel.writeString(tagColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ScheduleTagData> {

            override fun createFromParcel(parcel: Parcel): ScheduleTagData {
                return ScheduleTagData(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ScheduleTagData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
