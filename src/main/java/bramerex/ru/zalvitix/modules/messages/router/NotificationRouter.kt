/*
 * Navigation from notifications: open one, open a trainer's rating, or jump to a screen by type.
 */
package bramerex.ru.zalvitix.modules.messages.router

import bramerex.ru.zalvitix.modules.messages.model.entity.Notification

interface NotificationRouter {

    fun openNotificationDescription(notification: Notification)

    fun openRateTrainer(trainerId: String)

    fun navigateTo(type: Int)
}
