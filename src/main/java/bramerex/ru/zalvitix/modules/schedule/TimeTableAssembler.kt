/*
 * Builds the two schedule screens. Each assembly reads the shared DB instance and the selected
 * club's id, builds a TimeTableDB and a ScheduleLoadingCondition, and then creates an interactor,
 * a router and a presenter. It links them both ways: the interactor gets the presenter as its
 * output, and the fragment gets the presenter. If the fragment has no context yet, nothing is
 * assembled and its presenter is left as it was.
 */
package bramerex.ru.zalvitix.modules.schedule

import android.content.Context

import com.google.gson.Gson

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadedStorage
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.mapper.TimeTableDTOToModelMapper
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.timetableDayInteractor.TimeTableDayInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.timetableInteractor.TimeTableInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.mapper.TimeTableDayMapperImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.timetableDayPresenter.TimeTableDayPresenterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.timetablePresenter.TimeTablePresenterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.router.TimeTableRouterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableDayFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableFragment

class TimeTableAssembler {

    /**
     * The week timetable's interactor also gets the filter shared preferences and a Gson instance.
     * Its presenter gets the ScheduleLoadedStorage singleton.
     */
    fun assemble(view: TimeTableFragment) {
        view.context?.let { context ->
            val db = DB.instance
            val timeTableDB = TimeTableDB(db)
            val condition = ScheduleLoadingCondition(context, db.selectedClub.club.id)
            val preferences = context.getSharedPreferences(Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            val interactor = TimeTableInteractorImpl(
                timeTableDB, TimeTableDTOToModelMapper(), condition, preferences, Gson()
            )
            val router = TimeTableRouterImpl(view)
            val presenter = TimeTablePresenterImpl(view, interactor, router, ScheduleLoadedStorage.instance)

            // The presenter already holds the interactor; setOutput gives the interactor the
            // presenter in return.
            interactor.setOutput(presenter)
            view.presenter = presenter
        }
    }

    /**
     * Same wiring for a single day, without filter preferences. The presenter takes view, router,
     * a day mapper and the interactor, in that order.
     */
    fun assembleDay(view: TimeTableDayFragment) {
        view.context?.let { context ->
            val db = DB.instance
            val timeTableDB = TimeTableDB(db)
            val condition = ScheduleLoadingCondition(context, db.selectedClub.club.id)
            val interactor = TimeTableDayInteractorImpl(timeTableDB, condition)
            val router = TimeTableRouterImpl(view)
            val presenter = TimeTableDayPresenterImpl(view, router, TimeTableDayMapperImpl(), interactor)

            interactor.setOutput(presenter)
            view.presenter = presenter
        }
    }
}
