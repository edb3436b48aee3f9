/*
 * Contract the clients-list screen implements: receiving a client list, setting and reading the
 * signup button status, reloading, and supplying or updating club client entities.
 */
package bramerex.ru.zalvitix.screens.group_lesson_clients_screen.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.zalvitix.dataFromKmm.client.ClientDto

interface ClientsListScreenView: BaseView {
    fun listReceive(list: List<ClientDto>)
    fun updateButtonStatus(status: String?)
    fun reloadList()

    val allClients: List<ClubClientEntity>

    val buttonStatus: String


    fun updateClientsList(data: MutableList<ClubClientEntity>)
}
