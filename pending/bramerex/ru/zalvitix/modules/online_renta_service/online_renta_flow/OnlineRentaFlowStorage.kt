/*
 * Declares the rental flow's shared fields on top of the client-search storage, plus one instance
 * held in the companion.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow

import bramerex.ru.zalvitix.modules.search_client.model.flow_storage.SearchClientFlowStorage

interface OnlineRentaFlowStorage : SearchClientFlowStorage {
    var room: String?
    var date: String?
    var jsonDate: String?
    var duration: String?
    var progress: Int
    var timeForm: String?

    companion object {
        // instance is typed as the concrete class, which RoomPresenterImpl takes through
        // RoomAssembler.
        val instance: OnlineRentaFlowStorageImpl = OnlineRentaFlowStorageImpl()
    }
}
