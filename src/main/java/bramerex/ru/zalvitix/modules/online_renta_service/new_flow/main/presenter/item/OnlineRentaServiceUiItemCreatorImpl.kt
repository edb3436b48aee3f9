/*
 * Makes the rent screen's two rows, room first and date second, from what the flow storage holds.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.presenter.item

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.ResourcesProvider
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_flow_storage.OnlineRentaFlowStorageImpl

class OnlineRentaServiceUiItemCreatorImpl(private val resources: ResourcesProvider) : OnlineRentaServiceUiItemCreator {

    /**
     * Each row shows the chosen value, or the choose prompt flagged as unchosen. With a null
     * storage both rows show the prompt. For example, a stored date and no room give a prompt in
     * the room row and the date in the date row.
     */
    override fun create(flowStorage: OnlineRentaFlowStorageImpl?): List<Any> {
        val choose = resources.getString(R.string.rent_choose)
        val room = flowStorage?.room?.roomTitle
        val date = flowStorage?.date
        return listOf(
            RentChoiceItem(RentChoiceItem.Type.ROOM, resources.getString(R.string.rent_room), room ?: choose, room != null),
            RentChoiceItem(RentChoiceItem.Type.DATE, resources.getString(R.string.rent_date), date ?: choose, date != null)
        )
    }
}
