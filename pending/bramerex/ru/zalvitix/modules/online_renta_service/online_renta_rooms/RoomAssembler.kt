/*
 * Builds the room screen's presenter over the shared flow storage and a new RoomsMapper, then
 * links presenter and fragment to each other.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms

import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorage
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.presenter.RoomPresenterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.presenter.mapper.RoomsMapper
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.view.RoomFragment

class RoomAssembler {

    fun assemble(view: RoomFragment) {
        // Without a context nothing is built, so the fragment's presenter is left unset.
        if (view.context != null) {
            val presenter = RoomPresenterImpl(
                flowStorage = OnlineRentaFlowStorage.instance,
                mapper = RoomsMapper()
            )
            presenter.view = view
            view.presenter = presenter
        }
    }
}
