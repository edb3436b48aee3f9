/*
 * Callbacks for the description screen: one shows a found notification, the other reports a failed
 * lookup.
 */
package bramerex.ru.zalvitix.modules.messages.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification

interface NotificationDescriptionView : BaseView {

    fun showNotification(newNotification: Notification)
    fun getNotificationError()

}
