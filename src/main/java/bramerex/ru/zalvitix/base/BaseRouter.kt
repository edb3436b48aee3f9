/*
 * Navigation shared by screens: login, a pending module, and chat with a text and a client id.
 */
package bramerex.ru.zalvitix.base

interface BaseRouter {
    fun openLogin()
    fun openPendingModule()
    fun openChat(text: String, clientId: String)
}
