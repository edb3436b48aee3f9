/*
 * Contract of the notifications list screen: redraw, receive notifications, refresh the more
 * screen, and replace its items.
 */
package bramerex.ru.zalvitix.modules.messages.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification

interface NotificationsView : BaseView {

    fun updateView()

    fun notificationsReceived(list: List<Notification>)

    fun updateMoreScreen()

    fun setNewItemsList(list: List<Notification>)
}
