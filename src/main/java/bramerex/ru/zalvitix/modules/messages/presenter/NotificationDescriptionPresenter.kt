/*
 * Notification screen actions: navigate by numeric type, or load one notification by title and
 * body.
 */
package bramerex.ru.zalvitix.modules.messages.presenter

interface NotificationDescriptionPresenter {

    fun navigateTo(type: Int)

    fun requestNotification(title: String, body: String)
}
