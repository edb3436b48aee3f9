/*
 * Filter screen actions: opening sub-filters, picking time, cost and branch options, applying or
 * resetting, and reloading data.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData

interface FilterPresenter {
    fun trainerFilterClicked()
    fun placesFilterClicked()
    fun userSignedUpLessonsTapped(isChacked: Boolean)
    fun timeClicked(index: Int)
    fun costClicked(index: Int)
    fun applyClicked()
    fun resetClicked()
    fun requestData()
    fun branchClicked(branch: String)
    fun branchLessonClicked(group: String, title: String)
    fun coachesClicked(coaches: List<TrainerData>)
    /**
     * The only query here; the view uses it to set the button state through updateButtonState.
     */
    fun hasFilter(): Boolean
}
