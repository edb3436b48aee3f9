/*
 * Keeps one shared, replaceable list of clients, reached through the companion instance and
 * replaced as a whole.
 */
package bramerex.ru.zalvitix.screens.group_lesson_clients_screen.model

import bramerex.ru.zalvitix.dataFromKmm.client.ClientDto

class RecordedClientsStorage {

    private val clientList = mutableListOf<ClientDto>()

    /**
     * Returns the backing list itself, so readers see later replacements.
     */
    val clients: List<ClientDto> get() = clientList

    fun setNewClients(items: List<ClientDto>) {
        clientList.clear()
        clientList.addAll(items)
    }

    companion object {
        val instance: RecordedClientsStorage = RecordedClientsStorage()
    }
}
