/*
 * Holds one timetable lesson and lets Android pass it between components as a Parcelable.
 * writeToParcel and Creator.createFromParcel are a matched pair: each field is written and read at
 * the same position, so adding, removing or reordering a field means changing both together. The
 * nullable trainer is preceded by a 0/1 flag and the tag list by its size, so the reader knows
 * which nested records follow.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Lesson object for the time table
 */
data class TimeTableLessonData(
    var name: String,
    var startTime: String,
    var endTime: String,
    var place: String,
    var description: String,
    var dateFormatted: String,
    var date: Date,
    var coachId: String,
    var trainer: TrainerData?,
    var color: String,
    var pay: Boolean,
    var availability: Int,
    var serviceId: String,
    var appointmentId: String,
    var appointment: Boolean = false,
    var tabId: Int,
    var trainerChange: Boolean = false,
    var newTrainerId: String = "",
    var isCancelled: Boolean = false,
    var tags: List<ScheduleTagData> = emptyList(),
    var isLessonFinished: Boolean = false,
    val isClientInWaitingList: Boolean = false,
    var clubId: Int = 0

) : Parcelable {

    /**
     * Builds a blank lesson with empty strings, the current time, no trainer, unlimited
     * availability, tabId 1 and no tags.
     */
    constructor() : this(
        "", "", "", "", "", "", Date(), "", null, "", false, AVAILABILITY_UNLIMITED, "", "", false, 1,
        false, "", false, emptyList(), isClientInWaitingList = false, clubId = 0
    )

    companion object {

        // Only the no-argument constructor uses this value, as the starting availability.
        private const val AVAILABILITY_UNLIMITED = -1

        // @JvmField exposes CREATOR as a static field, which is how the Android Parcelable
        // mechanism finds the creator.
        @JvmField
        val CREATOR: Parcelable.Creator<TimeTableLessonData> = Creator()
    }

    class Creator : Parcelable.Creator<TimeTableLessonData> {
        override fun createFromParcel(parcel: Parcel): TimeTableLessonData {
            // The !! throws if a null string sits at this position; writeToParcel only writes the
            // non-null string properties.
            val name = parcel.readString()!!
            val startTime = parcel.readString()!!
            val endTime = parcel.readString()!!
            val place = parcel.readString()!!
            val description = parcel.readString()!!
            val dateFormatted = parcel.readString()!!
            // The cast fails if the value at this position is not a Date.
            val date = parcel.readSerializable() as Date
            val coachId = parcel.readString()!!
            // A 0 flag means no trainer; otherwise the trainer's fields follow inline and
            // TrainerData's creator consumes them.
            val trainer = if (parcel.readInt() == 0) null else TrainerData.CREATOR.createFromParcel(parcel)
            val color = parcel.readString()!!
            // Booleans travel as ints, and any nonzero value reads as true.
            val pay = parcel.readInt() != 0
            val availability = parcel.readInt()
            val serviceId = parcel.readString()!!
            val appointmentId = parcel.readString()!!
            val appointment = parcel.readInt() != 0
            val tabId = parcel.readInt()
            val trainerChange = parcel.readInt() != 0
            val newTrainerId = parcel.readString()!!
            val isCancelled = parcel.readInt() != 0
            // The count comes before the tags, so a count of 2 means two tag records follow; a
            // count of 0 gives an empty list.
            val tagCount = parcel.readInt()
            val tags = ArrayList<ScheduleTagData>(tagCount)
            for (i in 0 until tagCount) {
                tags.add(ScheduleTagData.CREATOR.createFromParcel(parcel))
            }
            val isLessonFinished = parcel.readInt() != 0
            val isClientInWaitingList = parcel.readInt() != 0
            val clubId = parcel.readInt()

            return TimeTableLessonData(
                name, startTime, endTime, place, description, dateFormatted, date, coachId, trainer,
                color, pay, availability, serviceId, appointmentId, appointment, tabId,
                trainerChange, newTrainerId, isCancelled, tags, isLessonFinished, isClientInWaitingList, clubId
            )
        }

        override fun newArray(size: Int): Array<TimeTableLessonData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(place)
        dest.writeString(description)
        dest.writeString(dateFormatted)
        dest.writeSerializable(date)
        dest.writeString(coachId)
        // trainer is a var, so Kotlin cannot smart-cast it after this check, hence the !! below.
        if (trainer == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            trainer!!.writeToParcel(dest, flags)
        }
        dest.writeString(color)
        dest.writeInt(if (pay) 1 else 0)
        dest.writeInt(availability)
        dest.writeString(serviceId)
        dest.writeString(appointmentId)
        dest.writeInt(if (appointment) 1 else 0)
        dest.writeInt(tabId)
        dest.writeInt(if (trainerChange) 1 else 0)
        dest.writeString(newTrainerId)
        dest.writeInt(if (isCancelled) 1 else 0)
        dest.writeInt(tags.size)
        for (t in tags) {
            t.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isLessonFinished) 1 else 0)
        dest.writeInt(if (isClientInWaitingList) 1 else 0)
        // clubId is written last and must stay in step with the last read in createFromParcel.
        dest.writeInt(clubId)

    }


}
