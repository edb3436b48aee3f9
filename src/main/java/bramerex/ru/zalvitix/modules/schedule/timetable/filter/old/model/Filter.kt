/*
 * Holds the schedule filter selections as mutable state, and the companion object holds one shared
 * instance. clear resets the selections, setFilter clears this filter and then copies another's
 * values in, getCount totals the active selections, and isEmpty reports whether nothing is set.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData

data class Filter(
    var dayPart: DayPart = DayPart.All,
    var dayParts: MutableSet<DayPart> = mutableSetOf(),
    var feeFree: FeeFree = FeeFree.All,
    var branchIds: MutableList<Int> = mutableListOf(),
    var branches: MutableList<Branch> = mutableListOf(),
    var lessonNames: MutableMap<Int, List<String>> = mutableMapOf(),
    var name: String = "",
    var trainers: MutableList<TrainerData> = mutableListOf(),
    @SerializedName("service_id") var serviceId: String = "",
    var checkedPlaces: MutableList<String> = mutableListOf(),
    var isSignedUpLessonsChecked: Boolean = false,
    var branchId: Int = ALL,
) {
    companion object {
        /**
         * Sentinel for branchId meaning no single branch is chosen; getCount and isEmpty compare
         * against it.
         */
        val ALL = -1
        val FILTER_SHARED_PREFERENCE = "filter"
        val instance = Filter()

    }

    /**
     * Resets every field except lessonNames, whose entries stay.
     */
    fun clear() {
        dayPart = DayPart.All
        dayParts.clear()
        feeFree = FeeFree.All
        branchIds.clear()
        branches.clear()
        name = ""
        trainers.clear()
        serviceId = ""
        checkedPlaces.clear()
        isSignedUpLessonsChecked = false
        branchId = ALL
    }

    fun setFilter(newFilter: Filter) {
        // Clearing first makes the addAll calls below replace the current collection contents
        // instead of appending to them.
        clear()
        dayPart = newFilter.dayPart
        dayParts.addAll(newFilter.dayParts)
        feeFree = newFilter.feeFree
        branchIds.addAll(newFilter.branchIds)
        // Each branch gets its own lessons set, so editing lessons here leaves newFilter's
        // branches untouched.
        branches.addAll(newFilter.branches.map { it.copy(lessons = it.lessons.toMutableSet()) })
        name = newFilter.name
        trainers.addAll(newFilter.trainers)
        serviceId = newFilter.serviceId
        checkedPlaces.addAll(newFilter.checkedPlaces)
        isSignedUpLessonsChecked = newFilter.isSignedUpLessonsChecked
        branchId = newFilter.branchId
    }

    /**
     * Counts selected items, not fields: two dayParts, a non-All feeFree, one branch with 3
     * lessons and branchId 5 give 2+1+3+1 = 7.
     */
    fun getCount() =
        dayParts.size +
                (if (feeFree != FeeFree.All) 1 else 0) +
                branches.sumOf { it.lessons.size } +
                trainers.size +
                checkedPlaces.size +
                (if (isSignedUpLessonsChecked) 1 else 0) +
                (if (serviceId.isNotEmpty()) 1 else 0) +
                (if (branchId != ALL) 1 else 0)

    /**
     * Unlike getCount, this also checks dayPart, name, branchIds and lessonNames.
     */
    fun isEmpty() = (
            dayPart == DayPart.All &&
                    dayParts.isEmpty() &&
                    feeFree == FeeFree.All &&
                    lessonNames.isEmpty() &&
                    branchIds.isEmpty() &&
                    name.isEmpty() &&
                    trainers.isEmpty() &&
                    branches.isEmpty() &&
                    serviceId.isEmpty() &&
                    checkedPlaces.isEmpty() &&
                    isSignedUpLessonsChecked.not() &&
                    branchId == ALL)
}
