/*
 * Builds the coach screen's object graph and links it both ways. One DB instance and one
 * CookieManager are shared between the coach interactor and the presenter. The interactor also
 * gets the schedule filter's preferences, and the chat room id interactor reports back to the
 * presenter through setOutput.
 */
package bramerex.ru.zalvitix.modules.team.coach

import android.content.Context
import com.google.gson.Gson
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.team.coach.model.interactor.CoachInteractorImpl
import bramerex.ru.zalvitix.modules.team.coach.presenter.CoachPresenterImpl
import bramerex.ru.zalvitix.modules.team.coach.router.CoachRouterImpl
import bramerex.ru.zalvitix.modules.team.coach.view.CoachFragment
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.zalvitix.network.interceptors.CookieManager

class CoachAssembler {

    fun assemble(view: CoachFragment) {
        // Without a context, that is when the fragment is not attached, nothing is built and
        // view.presenter stays as it was.
        view.context?.let { context ->
            val db = DB.instance
            val cookieManager = CookieManager(context)
            // The private preferences file named by Filter.FILTER_SHARED_PREFERENCE, which lets
            // the coach interactor save a coach into that filter.
            val preferences = context.getSharedPreferences(Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            val coachInteractor = CoachInteractorImpl(db, EmployeesMapperImpl(), cookieManager, preferences, Gson())
            val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
            val presenter = CoachPresenterImpl(
                CoachRouterImpl(view.fragmentNavigator),
                chatRoomIdInteractor,
                ResourcesProviderImpl(context),
                coachInteractor,
                cookieManager
            )

            // This link can only be made once the presenter exists, because the presenter itself
            // takes this interactor in its constructor.
            chatRoomIdInteractor.setOutput(presenter)
            presenter.setView(view)
            view.presenter = presenter
        }
    }
}
