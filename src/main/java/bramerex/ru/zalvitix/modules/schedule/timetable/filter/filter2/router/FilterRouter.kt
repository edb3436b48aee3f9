/*
 * Navigation from the filter screen to its sub-choices.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.router

interface FilterRouter {
    fun openTrainerFilter()
    fun openPlacesFilter()
    fun openBranchLessons(branch: String)
}
