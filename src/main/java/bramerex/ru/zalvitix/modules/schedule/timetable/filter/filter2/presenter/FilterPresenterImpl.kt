/*
 * Handles the filter screen's user actions by editing a filter object held for the whole screen,
 * opening sub-screens through the router and refreshing the view through the mapper. The
 * interactor provides the filter at construction and later the tabs through tabsReceived. Edits
 * reach the interactor only when apply or reset is pressed. After each refresh the view gets the
 * mapped items and whether any filter is set.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.model.FilterInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.model.FilterInteractorOutput
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.mapper.FilterUIMapper
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.router.FilterRouter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.view.FilterView
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData

class FilterPresenterImpl(
    private val interactor: FilterInteractor,
    private val router: FilterRouter,
    private val view: FilterView,
    private val mapper: FilterUIMapper
) : FilterPresenter, FilterInteractorOutput {

    /**
     * Taken once from the interactor at construction; the click handlers change this object, and
     * it is passed back to the interactor in applyClicked and resetClicked.
     */
    private val filterCopy = interactor.getFilterCopy()

    /**
     * Null until tabsReceived runs; until then updateView maps an empty tab list.
     */
    private var tabs: List<TabData>? = null

    /**
     * Indexes the view sends to timeClicked and costClicked; any other index is ignored, leaving
     * the filter and the view unchanged.
     */
    companion object {
        private const val MORNING = 0
        private const val DAY = 1
        private const val EVENING = 2

        private const val COMMERCIAL = 0
        private const val FREE = 1
        private const val ALL = 2
    }

    override fun trainerFilterClicked() {
        router.openTrainerFilter()
    }

    override fun placesFilterClicked() {
        router.openPlacesFilter()
    }

    /**
     * Only records the flag; the view is not refreshed here.
     */
    override fun userSignedUpLessonsTapped(isChacked: Boolean) {
        filterCopy.isSignedUpLessonsChecked = isChacked
    }

    override fun timeClicked(index: Int) {
        val dayPart = when(index) {
            MORNING -> DayPart.Morning
            DAY -> DayPart.Day
            EVENING -> DayPart.Evening
            else -> null
        }

        // Toggles the day part, so index 1 adds DayPart.Day when absent and removes it when
        // present.
        dayPart?.let {
            if (filterCopy.dayParts.contains(it))
                filterCopy.dayParts.remove(dayPart)
            else
                filterCopy.dayParts.add(dayPart)

            updateView()
        }
    }

    override fun costClicked(index: Int) {
        val feeFree = when(index) {
            COMMERCIAL -> FeeFree.Commercial
            FREE -> FeeFree.Free
            ALL -> FeeFree.All
            else -> null
        }
    
        feeFree?.let { 
            filterCopy.feeFree = it
            updateView()
        }
        
    }

    /**
     * Hands the edited filter to the interactor and leaves the screen without refreshing it.
     */
    override fun applyClicked() {
        interactor.applyClicked(filterCopy)
        view.back()
    }

    /**
     * Unlike other edits, a reset is applied at once and the screen stays open with the cleared
     * state shown.
     */
    override fun resetClicked() {
        filterCopy.clear()
        interactor.applyClicked(filterCopy)
        updateView()
    }

    override fun requestData() {
        interactor.requestFilterData()
    }

    override fun branchClicked(branch: String) {
        router.openBranchLessons(branch)
    }

    /**
     * The group label picks which list loses the title. An empty group means a trainer matched by
     * full name. The places item text means a checked place. Any other value means a lesson in the
     * branch of that name, and a branch whose last lesson is removed is dropped.
     */
    override fun branchLessonClicked(group: String, title: String) {
        val branch = filterCopy.branches.find { it.name == group }

        if (group == "") {
            filterCopy.trainers.find { it.fullName == title }?.let {
                filterCopy.trainers.remove(it)
            }
        } else if(group == ZalviTixApp.appContext.getString(R.string.schedule_filter_place_item_text)) {
            filterCopy.checkedPlaces.remove(title)
        } else {
            branch?.lessons?.remove(title)
            if (branch?.lessons?.isEmpty() == true) {
                filterCopy.branches.remove(branch)
            }
        }

        updateView()
    }

    override fun coachesClicked(coaches: List<TrainerData>) {
        filterCopy.trainers.clear()
        filterCopy.trainers.addAll(coaches)

        updateView()
    }

    override fun tabsReceived(tabs: List<TabData>) {
        this.tabs = tabs

        updateView()
    }

    private fun updateView() {
        view.showFilterData(mapper.map(filterCopy, tabs ?: listOf()))
        view.updateButtonState(hasFilter())
    }

    /**
     * True when getCount is positive; updateView uses it for the button state.
     */
    override fun hasFilter() = filterCopy.getCount() > 0
}
