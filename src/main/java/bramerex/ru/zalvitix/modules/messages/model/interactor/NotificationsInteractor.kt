/*
 * Contract for notification data: a combined cached and backend list, a single backend page, the
 * unread count, and marking one notification read.
 */
package bramerex.ru.zalvitix.modules.messages.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.more_upper_header.model.dto.UnreadNotificationsCount
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification

interface NotificationsInteractor {

    fun requestNotifications(): Observable<List<Notification>>

    fun getUserNotifications(page: Int): Observable<List<Notification>>

    fun getUnreadNotificationsCount(): Observable<UnreadNotificationsCount>

    /**
     * Returns nothing, so callers get no outcome of the backend update.
     */
    fun setNotificationRead(notification: Notification)
}
