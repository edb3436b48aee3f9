/*
 * Presenter contract for a client's community profile: it loads lessons and status, waves, manages
 * friendship and opens the chat.
 */
package bramerex.ru.zalvitix.screens.client_community_screen.presenter

interface ClientDescriptionScreenPresenter {
    fun getClientLessons(crmId: String)
    fun waveHand(clientId: String)
    fun addToFriendClicked(clientId: String)
    fun removeFriendship(clientId: String)
    fun getClientStatus(crmId: String)
    fun chatClicked(crmId: String)
}
