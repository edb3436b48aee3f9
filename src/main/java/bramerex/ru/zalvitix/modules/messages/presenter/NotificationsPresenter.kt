/*
 * Contract for the notification list screen: loading pages, handling taps, and exposing the count,
 * items and loading state for an adapter.
 */
package bramerex.ru.zalvitix.modules.messages.presenter

import bramerex.ru.zalvitix.modules.messages.model.entity.Notification

interface NotificationsPresenter {

    fun requestNotifications(
            needUpdate: Boolean,
            isFromDescription: Boolean = false
    )
    fun notificationClicked(index: Int)
    fun getMessagesCount(): Int
    fun getNotification(index: Int): Notification
    fun isLoading(): Boolean
}
