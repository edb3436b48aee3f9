/*
 * Opens the room list screen by packing the given rooms and title into a new RentRoomFragment and
 * handing it to the fragment navigator.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.view.RentRoomFragment

class RentRoomRouter(private val fragmentNavigator: FragmentNavigator) {

    fun openRentRoom(rooms: List<RentaRoom>, title: String) {
        fragmentNavigator.changeFragment(RentRoomFragment.newInstance(rooms, title))
    }
}
