/*
 * Drives the old timetable filter screen. requestData asks the interactor for branches, trainers,
 * places and lessons, and the answers come back through this class's callbacks, which fill tabs
 * and uniqueLessonNames. Branch checkbox clicks edit view.filter.branchIds and keep the "All" item
 * consistent with them. Applying the filter copies view.filter into the shared Filter.instance,
 * stores it as JSON in SharedPreferences and closes the screen.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.presenter

import android.content.SharedPreferences

import com.google.gson.Gson

import java.util.Calendar
import java.util.Date
import java.util.TreeSet

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.interactor.TimeTableFilterInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.interactor.TimeTableFilterInteractorOutput
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.router.TimeTableFilterRouter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.view.TimeTableFilterView
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.modules.search_string.model.flow_storage.SearchStringFlowStorage
import bramerex.ru.zalvitix.ui.components.items.TitleCheckboxItem
import bramerex.ru.zalvitix.util.getStartOfWeek

class TimeTableFilterPresenterImpl(
        private val router: TimeTableFilterRouter,
        view: TimeTableFilterView,
        interactor: TimeTableFilterInteractor,
        private val mapper: BranchesMapper,
        private val preferences: SharedPreferences,
        private val gson: Gson
) : BasePresenter<TimeTableFilterView, TimeTableFilterInteractor>(view, interactor),
        TimeTableFilterPresenter,
        TimeTableFilterInteractorOutput {

    var trainers: List<TrainerData> = ArrayList()
    /**
     * branchSelected turns a clicked checkbox title back into an id through this list, so the
     * branches must be loaded before clicks can select anything.
     */
    var tabs: MutableList<TabData> = ArrayList()
    var uniqueLessonNames: List<String> = emptyList()

    override fun trainersClicked() {
    }



    /**
     * The list is replaced, not appended to, so repeated requests don't duplicate tabs. The mapper
     * also receives the ids already selected in view.filter.
     */
    override fun branchesReceived(data: List<TabData>) {
        tabs.clear()
        tabs.addAll(data)
        view.showBranches(mapper.map(data, view.filter.branchIds))
    }

    override fun trainersReceived(trainers: List<TrainerData>) {

    }

    override fun branchSelected(item: TitleCheckboxItem) {
        // Обрабатываем нажатие на "Все"
        if (item.title == TAB_ALL) {
            // Choosing "All" empties the id list, marks the filter as Filter.ALL and leaves only
            // the "All" item checked.
            view.filter.branchIds.clear()
            view.filter.branchId = Filter.ALL
            view.branchItems.forEach { branchItem ->
                branchItem.isChecked = branchItem.title == TAB_ALL
            }
        }

        // находим нажатый tab
        val branch = tabs.firstOrNull { it.name == item.title }
        // Only a title that matches a loaded tab changes the id list. An unknown title goes
        // straight to the view refresh.
        branch?.let { clickedBranch ->
            if (item.isChecked) {
                // добавляем id филиала в список
                view.filter.branchIds.add(clickedBranch.id)
            } else {
                // удаляем id филиала из списка
                val index = view.filter.branchIds.indexOf(clickedBranch.id)
                // Removes the first matching id. An id that isn't in the list is ignored.
                if (index >= 0) view.filter.branchIds.removeAt(index)
            }

            // если не выбрано ни одного филиала, то выбираем все
            if (view.filter.branchIds.isEmpty()) {
                // For example, unchecking the only selected branch leaves branchIds empty, so the
                // selection falls back to "All" being checked on its own.
                view.branchItems.forEach { branchItem ->
                    branchItem.isChecked = branchItem.title == TAB_ALL
                }
            } else {
                // если выбран хотя бы один филиал, то снимаем выбор с "Все"
                view.branchItems.first { it.title == TAB_ALL }.isChecked = false
            }
        }

        view.updateBranches()
    }



    /**
     * The shared instance is updated first so the JSON written next holds the new filter. commit
     * writes synchronously before the screen closes.
     */
    override fun buttonApplyFilterClicked() {
        Filter.instance.setFilter(view.filter)

        val json = gson.toJson(Filter.instance)
        val editor = preferences.edit()
        editor.putString(Filter.FILTER_SHARED_PREFERENCE, json.toString())
        editor.commit()

        view.back()
    }

    override fun clearButtonClicked() {
        view.clearAllFilters()
    }

    override fun viewCreated() {
        updateFilterLessonName()
    }

    /**
     * Lessons cover two weeks from the start of the current week. For example, a week starting on
     * the 1st gives an end on the 15th.
     */
    override fun requestData() {
        interactor.requestBranches()
        interactor.requestTrainers()
        interactor.requestPlaces()
        val start = getStartOfWeek(Date())
        val calendar = Calendar.getInstance()
        calendar.time = start
        calendar.add(Calendar.WEEK_OF_YEAR, 2)
        val end = calendar.time
        interactor.requestLessons(start, end)
    }

    /**
     * Uses a pending search string once. It becomes the filter name, and the storage is reset to
     * null so a later viewCreated does not apply it again.
     */
    private fun updateFilterLessonName() {
        val name = SearchStringFlowStorage.instance.value
        name?.let {
            view.filter.name = it
            SearchStringFlowStorage.instance.value = null
        }
    }

    override fun lessonsReceived(lessons: List<TimeTableLessonData>) {
        // The TreeSet drops repeated names and sorts them in String order. For example, Yoga, Box,
        // Yoga becomes Box, Yoga.
        val lesosns = TreeSet<String>()
        lesosns.addAll(lessons.map { it.name })
        uniqueLessonNames = lesosns.toList()
    }

    override fun placesTitleListReceived(places: List<String>) {
    }

    companion object {
        const val TAB_ALL = "Все"
    }
}
