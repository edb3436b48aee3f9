/*
 * Links the filter screen to the global Filter.instance. getFilterCopy fills a fresh Filter from
 * the global one and parks it in the flow storage for the filter screens to edit. applyClicked
 * writes an edited filter back into the global one and saves it as JSON. requestFilterData reads
 * the selected club's tabs from Realm and pushes them to the output.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.model

import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.Locale
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage.FilterFlowStorage
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData

class FilterInteractorImpl(
    private val timeTableDB: TimeTableDB,
    private val flowStorage: FilterFlowStorage,
    private val preferences: SharedPreferences,
    private val gson: Gson
) : BaseInteractor<FilterInteractorOutput>(timeTableDB.db), FilterInteractor {

    override fun getFilterCopy(): Filter {
        val copy = Filter()
        copy.setFilter(Filter.instance)
        // Storing the copy lets other filter screens that read this storage edit the very object
        // returned here.
        flowStorage.filterCopy = copy
        return copy
    }

    override fun applyClicked(filter: Filter) {
        Filter.instance.setFilter(filter)
        // Persisted with apply(), which writes in the background; the stored value is the global
        // filter after it has been updated.
        preferences.edit()
            .putString(Filter.FILTER_SHARED_PREFERENCE, gson.toJson(Filter.instance))
            .apply()
    }

    override fun requestFilterData() {
        val tabs = timeTableDB
            .loadTabs(db.selectedClub.club.id)
            .map { TabData(it.id, it.name) }
            .sortedBy { it.name.uppercase(Locale.getDefault()) }
        // The result goes out synchronously through the output rather than as a return value.
        interactorOutput.tabsReceived(tabs)
    }
}
