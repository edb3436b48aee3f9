/*
 * Callbacks through which the old filter interactor delivers branches, trainers, lessons and place
 * titles.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.interactor

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData

interface TimeTableFilterInteractorOutput {
    fun branchesReceived(data: List<TabData>)
    fun trainersReceived(trainers: List<TrainerData>)
    fun lessonsReceived(lessons: List<TimeTableLessonData>)
    /**
     * Places arrive as plain title strings, not as model objects.
     */
    fun placesTitleListReceived(places: List<String>)
}
