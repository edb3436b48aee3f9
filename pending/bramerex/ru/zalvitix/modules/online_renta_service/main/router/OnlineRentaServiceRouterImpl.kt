/*
 * Carries out rental-flow navigation through the FragmentNavigator inherited from BaseRouterImpl.
 * The room list and search results are built by their fragments' newInstance factories and opened
 * with changeFragment. The date calendar and duration picker are created with no arguments and
 * shown with showInPullUp. No state is kept here; each argument goes straight into the new
 * fragment.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.view.DateCalendarFragment
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.view.DurationFragment
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.view.ResultFragment
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.view.RoomFragment

class OnlineRentaServiceRouterImpl(fragmentNavigator: FragmentNavigator, fragment: Fragment)
    : BaseRouterImpl(fragmentNavigator, fragment), OnlineRentaServiceRouter {

    override fun openResultSearching(roomId: String, date: String, jsonDate : String, time: Int){
        // newInstance takes jsonDate before date, the reverse of this method's parameter order, so
        // keep them matched when either signature changes.
        fragmentNavigator.changeFragment(ResultFragment.newInstance(roomId, jsonDate, date, time))
    }

    override fun openDateCalendar() {
        // The picker gets no arguments; its choice reaches the flow through shared storage, as
        // DateCalendarPresenterImpl shows.
        fragmentNavigator.showInPullUp(DateCalendarFragment())
    }

    override fun openTimeDuration() {
        fragmentNavigator.showInPullUp(DurationFragment())
    }

    override fun openRoom(rooms: List<OnlineRentaRooms>) {
        fragmentNavigator.changeFragment(RoomFragment.newInstance(rooms))
    }
}
