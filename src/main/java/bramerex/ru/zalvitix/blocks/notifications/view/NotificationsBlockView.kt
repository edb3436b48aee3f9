/*
 * Receives the notices to show, or reports that loading failed.
 */
package bramerex.ru.zalvitix.blocks.notifications.view

import bramerex.ru.zalvitix.base.BaseView

interface NotificationsBlockView : BaseView {

    fun showNotifications(notifications: List<Any>)

    fun loadingNotificationsError()
}
