/*
 * Opens the flow's screens. The room list and the time slots replace the current fragment, while
 * the calendar is shown in a pull-up.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.view.OnlineRentAvailableTimeSlotsFragment
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_date.view.DateCalendarFragment
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.view.RentRoomFragment

class OnlineRentaServiceRouterImpl(private val fragmentNavigator: FragmentNavigator) : OnlineRentaServiceRouter {

    override fun openRoom(rooms: List<RentaRoom>) {
        fragmentNavigator.changeFragment(RentRoomFragment.newInstance(rooms, ""))
    }

    override fun openDateCalendar() {
        fragmentNavigator.showInPullUp(DateCalendarFragment())
    }

    override fun openAvailableTimeSlots() {
        // Nothing is passed: the slot screen reads the room and date from the shared flow storage
        // itself.
        fragmentNavigator.changeFragment(OnlineRentAvailableTimeSlotsFragment())
    }
}
