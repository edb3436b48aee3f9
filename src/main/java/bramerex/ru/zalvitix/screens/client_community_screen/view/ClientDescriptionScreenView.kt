/*
 * View contract for a client's community profile: it receives lessons, shows or hides the status
 * text and opens a chat room.
 */
package bramerex.ru.zalvitix.screens.client_community_screen.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.dataFromKmm.client_lessons.entity.ClientLesson

interface ClientDescriptionScreenView : BaseView {
    fun receivedLessons(from: List<ClientLesson>)
    fun hideStatus()
    fun showStatus(status: String)
    fun openChatFragment(roomId: Int, name: String, clientId: String)
}
