/*
 * Keeps notification paging state in one shared instance: the last page, an empty-last-page flag,
 * and a notification list.
 */
package bramerex.ru.zalvitix.modules.messages.model

import bramerex.ru.zalvitix.modules.messages.model.entity.Notification

class NotificationsStorage {

    companion object {
        val instance: NotificationsStorage = NotificationsStorage()
    }

    var isLastEmpty: Boolean = false
    /**
     * Starts at 1; the interactor's loadNotificationsFromBackend sends it as the page to fetch.
     */
    var lastPage: Int = 1
    val notifications: MutableList<Notification> = mutableListOf()

    fun clear() {
        lastPage = 1
        isLastEmpty = false
        notifications.clear()
    }
}
