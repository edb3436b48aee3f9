/*
 * Stores the picked room in the shared flow storage, then closes the room screen. It also turns
 * rooms into list items through RoomsMapper.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.presenter.mapper.RoomsMapper
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.view.RoomView

class RoomPresenterImpl(
    var flowStorage: OnlineRentaFlowStorageImpl,
    val mapper: RoomsMapper
) : BasePresenter<RoomView, Void>(), RoomPresenter {

    override fun categoryTapped(index: String) {
        // The id is stored before view.back(), so it is already in the shared storage when the
        // screen closes.
        flowStorage.room = index
        view.back()
    }

    /**
     * The mapper alone decides which items come out; the fragment adds them straight to its
     * adapter's list.
     */
    override fun prepareList(rooms: List<OnlineRentaRooms>): List<Any> = mapper.map(rooms)
}
