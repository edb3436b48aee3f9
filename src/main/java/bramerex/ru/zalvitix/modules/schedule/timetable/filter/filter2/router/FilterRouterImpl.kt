/*
 * Each open method builds a list of labels and a parallel BooleanArray marking what the filter
 * copy already holds, then shows a multi-choice dialog. The dialog writes ticks into that same
 * array. Only on OK does the method's callback read the array back. The trainer choice is handed
 * to presenter.coachesClicked. The place and branch-lesson choices are written directly into the
 * copy, and presenter.requestData then redraws the screen. Without a copy in
 * FilterFlowStorage.instance, no dialog opens.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.router

import androidx.appcompat.app.AlertDialog
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.view.FilterFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage.FilterFlowStorage
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Branch
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData

/**
 * Выбор тренеров, мест и занятий направления для фильтра расписания.
 * Выбор пишется в копию фильтра ([FilterFlowStorage]), экран фильтра затем перерисовывается.
 */
class FilterRouterImpl(private val view: FilterFragment) : FilterRouter {

    /**
     * Lazy, so the Realm wrapper is built on the first dialog rather than together with the
     * router.
     */
    private val timeTableDB by lazy { TimeTableDB(DB.instance) }

    override fun openTrainerFilter() {
        // Without a filter copy there is nothing to mark or edit, so the dialog is skipped.
        val filter = FilterFlowStorage.instance.filterCopy ?: return
        val trainers = timeTableDB.loadTrainers()
            .map {
                TrainerData(it.crmId, it.fullName, it.name, it.lastName, it.position, it.imageUrl, it.descriptionText)
            }
            .filter { it.fullName.isNotBlank() }
            .sortedBy { it.fullName }
        // Trainers are matched by crmId rather than by name, so two trainers sharing a name are
        // still told apart.
        val checked = trainers.map { trainer -> filter.trainers.any { it.crmId == trainer.crmId } }.toBooleanArray()

        showMultiChoice(view.getString(R.string.team_coach_title_trainers), trainers.map { it.fullName }, checked) {
            // Index i in checked corresponds to trainers[i] because both come from the same list
            // in the same order.
            view.presenter.coachesClicked(trainers.filterIndexed { index, _ -> checked[index] })
        }
    }

    override fun openPlacesFilter() {
        val filter = FilterFlowStorage.instance.filterCopy ?: return
        // Places of every club are loaded and then narrowed in memory to the selected club.
        // distinct() merges repeated titles, so two records titled "Hall 1" give one row.
        val places = timeTableDB.loadPlaces()
            .filter { it.clubId == timeTableDB.db.selectedClub.club.id }
            .map { it.placeTitle }
            .distinct()
        val checked = places.map { filter.checkedPlaces.contains(it) }.toBooleanArray()

        showMultiChoice(view.getString(R.string.schedule_filter_place_item_text), places, checked) {
            // The whole place set is replaced. Unchecked places disappear, and so do places chosen
            // earlier that are not in this club's list.
            filter.checkedPlaces.clear()
            filter.checkedPlaces.addAll(places.filterIndexed { index, _ -> checked[index] })
            view.presenter.requestData()
        }
    }

    override fun openBranchLessons(branch: String) {
        val filter = FilterFlowStorage.instance.filterCopy ?: return
        val clubId = timeTableDB.db.selectedClub.club.id
        // The branch is looked up by name among the selected club's tabs. An unknown name opens
        // nothing.
        val tab = timeTableDB.loadTabs(clubId).firstOrNull { it.name == branch } ?: return
        val lessons = timeTableDB.loadLessons()
            .filter { it.clubId == clubId && it.tabId == tab.id }
            .map { it.name }
            .toSortedSet()
            .toList()
        val current = filter.branches.firstOrNull { it.name == branch }
        // If the branch has no entry in the filter yet, current is null and every lesson starts
        // unchecked.
        val checked = lessons.map { current?.lessons?.contains(it) == true }.toBooleanArray()

        showMultiChoice(branch, lessons, checked) {
            val selected = lessons.filterIndexed { index, _ -> checked[index] }.toMutableSet()
            // Any old entry for this branch is removed first. If nothing is ticked, the branch is
            // left out entirely instead of being kept empty.
            filter.branches.removeAll { it.name == branch }
            if (selected.isNotEmpty()) {
                filter.branches.add(Branch(tab.id, branch, selected))
            }
            view.presenter.requestData()
        }
    }

    private fun showMultiChoice(title: String, items: List<String>, checked: BooleanArray, onApply: () -> Unit) {
        // If the fragment is detached, its context is null and no dialog is shown.
        val context = view.context ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMultiChoiceItems(items.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the callback runs.
                onApply()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
