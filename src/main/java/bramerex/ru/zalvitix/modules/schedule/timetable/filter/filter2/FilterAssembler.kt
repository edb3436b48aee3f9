/*
 * Builds the filter screen's presenter stack for a FilterFragment. The interactor is built from
 * the timetable database, the shared filter flow storage, a private preferences file and Gson. The
 * interactor and the presenter refer to each other, so the presenter is created with the
 * interactor first and then registered as the interactor's output before the fragment receives it.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2

import android.content.Context

import com.google.gson.Gson

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.model.FilterInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.FilterPresenterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.mapper.FilterUIMapperImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.router.FilterRouterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.view.FilterFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage.FilterFlowStorage
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB

class FilterAssembler {

    fun assemble(view: FilterFragment) {
        // Nothing is wired when the fragment has no context, so its presenter stays unset in that
        // case.
        view.context?.let { context ->
            val timeTableDB = TimeTableDB(DB.instance)
            val sharedPreferences = context.getSharedPreferences(Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            val gson = Gson()
            val model = FilterInteractorImpl(timeTableDB, FilterFlowStorage.instance, sharedPreferences, gson)
            val router = FilterRouterImpl(view)
            val presenter = FilterPresenterImpl(model, router, view, FilterUIMapperImpl(context))

            model.setOutput(presenter)
            view.presenter = presenter
        }
    }
}
