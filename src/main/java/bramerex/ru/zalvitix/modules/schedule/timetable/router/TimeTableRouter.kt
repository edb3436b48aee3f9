/*
 * Navigation targets for the timetable screen: the filter, club choice as a full screen or a
 * pull-up, login, the user's booked lessons, and one lesson's description.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.router

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

interface TimeTableRouter {
    fun openFilter()
    fun openSelectClub()
    fun openSelectClubPullup()
    fun openLogin()
    fun openUserSignedUpLessons()
    fun openLessonDescription(data: TimeTableLessonData)
}
