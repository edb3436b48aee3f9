/*
 * Navigation from scheduled lessons: open a chat room, a group lesson's description, or a personal
 * lesson's description flagged when it is a booking. It can also open the training-type chooser.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.router

import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

interface ScheduledLessonsRouter {
    fun openChat(roomId: Int, name: String, userId: String)
    fun openLessonDescription(data: TimeTableLessonData)
    fun openPersonalLessonDescription(data: PersonalLessonDescriptionData, isBooking: Boolean)
    fun openChooseTraining()
}
