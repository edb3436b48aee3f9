/*
 * Screen contract the timetable presenter drives. It receives day strings for the week picker, the
 * lesson days together with the ids of lessons the user booked, and the branch tabs with the
 * position to scroll to. It can also show an empty-service dialog.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData

interface TimeTableView : BaseView {
    fun updateWeekPicker(lessons: List<String>)
    fun updateTimetable(lessonHasDays: List<String>, userSignedUpLessonsIdsList: List<String>)
    fun initBranchTabs(branchesList: List<TabData>, scrollToPosition: Int)
    fun showServiceLessonsIsEmptyDialog()
}
