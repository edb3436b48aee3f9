/*
 * Builds the rent screen's rows from the flow storage. A null storage is accepted.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.presenter.item

import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_flow_storage.OnlineRentaFlowStorageImpl

interface OnlineRentaServiceUiItemCreator {

    fun create(flowStorage: OnlineRentaFlowStorageImpl?): List<Any>
}
