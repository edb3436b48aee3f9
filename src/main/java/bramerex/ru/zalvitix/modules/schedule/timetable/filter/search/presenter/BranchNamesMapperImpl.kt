/*
 * Builds flat, mixed-type lists of rows for the schedule filter screens: lesson and place
 * checkboxes, and trainer rows. Each row is marked selected when its value is already in the
 * passed Filter or in the shared FilterFlowStorage filter copy. Lesson and place rows are
 * separated by EmptySpaceItem(16) spacers, while trainer rows have none.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.presenter

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage.FilterFlowStorage
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Branch
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.trainer_filter.item.TrainerFilterItem
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.ui.components.items.CheckBoxItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem

class BranchNamesMapperImpl : BranchNamesMapper {

    /**
     * Checked state comes only from the branch whose name equals branchName. If no branch matches,
     * every lesson is unchecked. The list opens with a spacer and each lesson adds a row plus a
     * spacer, so two lessons give five items.
     */
    override fun map(lessons: Set<String>, filter: Filter, branchName: String): List<Any> {
        val collection = ArrayList<Any>()
        collection.add(EmptySpaceItem(16))
        val branch: Branch? = filter.branches.firstOrNull { it.name == branchName }
        lessons.forEach {
            val checked: Boolean = branch?.lessons?.contains(it) ?: false
            collection.add(CheckBoxItem(it, checked))
            collection.add(EmptySpaceItem(16))
        }
        return collection
    }

    override fun mapTrainers(trainers: List<TrainerData>): List<Any> {
        val list = mutableListOf<Any>()
        // This reads the process-wide filter copy rather than a parameter. A trainer counts as
        // selected when any trainer in that copy has the same crmId. When the copy is null, every
        // trainer row is unselected.
        val filterCopy = FilterFlowStorage.instance.filterCopy
        val trainersAlreadySelected = filterCopy?.trainers
        trainers.forEach {
            val alreadySelected = trainersAlreadySelected?.firstOrNull { trainerFilterItem ->
                trainerFilterItem.crmId == it.crmId
            }
            if (alreadySelected == null) {
                list.add(TrainerFilterItem(trainerData = it))
            } else {
                list.add(TrainerFilterItem(trainerData = it, selected = true))
            }
        }
        return list
    }

    override fun mapPlaces(allPLaces: List<String>, selectedPlaces: List<String>): List<Any> {
        val list = mutableListOf<Any>()
        val placesAlreadySelected = FilterFlowStorage.instance.filterCopy?.checkedPlaces
        // This appends selectedPlaces into the shared copy's checkedPlaces list, so the change is
        // visible to later readers of filterCopy. When filterCopy is null, selectedPlaces is
        // ignored and no place is checked.
        placesAlreadySelected?.addAll(selectedPlaces)
        allPLaces.forEach {
            val isAlreadySelected = placesAlreadySelected?.firstOrNull { placeFilterItem ->
                placeFilterItem == it
            }
            when {
                isAlreadySelected == null -> list.add(CheckBoxItem(it))
                else -> list.add(CheckBoxItem(it, true))
            }
            list.add(EmptySpaceItem(16))
        }
        return list
    }

}
