/*
 * Turns scheduled lessons into list items. It sorts them by date, then by start time, and picks
 * the item kind from the lesson's type string: personal, group, or anything else as a booking. The
 * three private builders copy fields from the lesson and its coach data and format the date for
 * display.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter

import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.BookingItem
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.PersonalLessonItem
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter

class ScheduledLessonsMapperImpl : ScheduledLessonsMapper {

    /**
     * Type strings are compared exactly and case-sensitively, so a value such as "Group" becomes a
     * booking.
     */
    companion object {
        const val TYPE_PERSONAL = "personal"
        const val TYPE_GROUP = "group"
    }

    /**
     * sortedWith returns a new list and leaves the input unchanged. startTime only breaks ties
     * between equal dates, and as a String it sorts character by character. For example, "09:00"
     * comes before "18:30", but "9:00" would come after it.
     */
    override fun map(lessons: List<ScheduledLessonData>): List<Any> {
        return lessons
            .sortedWith(compareBy<ScheduledLessonData> { it.date }.thenBy { it.startTime })
            .map { lesson ->
                when (lesson.type) {
                    TYPE_PERSONAL -> mapPersonal(lesson)
                    TYPE_GROUP -> mapGroup(lesson)
                    else -> mapBooking(lesson)
                }
            }
    }

    /**
     * Personal items always show the arrow and an empty button text. They also carry the coach's
     * phone and position along with the formatted date.
     */
    private fun mapPersonal(lesson: ScheduledLessonData) = PersonalLessonItem(
        userName = lesson.coachData.name,
        userLastName = lesson.coachData.lastName,
        userImage = lesson.coachData.imageUrl,
        userCrmId = lesson.coachData.crmId,
        lessonName = lesson.name,
        description = lesson.description,
        startTime = lesson.startTime,
        appointmentId = lesson.appointmentId,
        endTime = lesson.endTime,
        date = MonthNameAndDateFormatter.format(lesson.date),
        color = lesson.color,
        place = lesson.place,
        phone = lesson.coachData.phone,
        position = lesson.coachData.position,
        arrowVisible = true,
        buttonText = "",
        isApproved = lesson.isApproved,
        type = lesson.type
    )

    /**
     * Group items keep the raw Date next to its formatted text and add availability and
     * waiting-list status. They have no phone field.
     */
    private fun mapGroup(lesson: ScheduledLessonData) = GroupLessonItem(
        userName = lesson.coachData.name,
        userLastName = lesson.coachData.lastName,
        userImage = lesson.coachData.imageUrl,
        userCrmId = lesson.coachData.crmId,
        lessonName = lesson.name,
        description = lesson.description,
        startTime = lesson.startTime,
        appointmentId = lesson.appointmentId,
        endTime = lesson.endTime,
        date = lesson.date,
        dateFormatted = MonthNameAndDateFormatter.format(lesson.date),
        color = lesson.color,
        place = lesson.place,
        position = lesson.coachData.position,
        availability = lesson.availability,
        isApproved = lesson.isApproved,
        isClientInWaitingList = lesson.isClientInWaitingList
    )

    /**
     * Bookings carry no coach data, only the lesson's own fields and appointment id.
     */
    private fun mapBooking(lesson: ScheduledLessonData) = BookingItem(
        lessonName = lesson.name,
        description = lesson.description,
        startTime = lesson.startTime,
        endTime = lesson.endTime,
        date = MonthNameAndDateFormatter.format(lesson.date),
        color = lesson.color,
        place = lesson.place,
        appointmentId = lesson.appointmentId
    )
}
