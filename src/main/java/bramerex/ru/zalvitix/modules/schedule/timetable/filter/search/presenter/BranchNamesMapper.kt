/*
 * Maps lessons, trainers and places into the item lists shown by the filter search screens.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.presenter

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData

interface BranchNamesMapper {
    fun map(lessons: Set<String>, filter: Filter, branchName: String): List<Any>
    fun mapTrainers(trainers: List<TrainerData>): List<Any>
    /**
     * Takes both the full place list and the chosen places, so the items can show which are
     * selected.
     */
    fun mapPlaces(allPLaces: List<String>, selectedPlaces: List<String>): List<Any>
}
