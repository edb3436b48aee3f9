/*
 * Receives the number of unread notifications to show on the badge.
 */
package bramerex.ru.zalvitix.blocks.more_upper_header.view

import bramerex.ru.zalvitix.base.BaseView

interface MoreUpperHeaderView : BaseView {

    fun updateNotificationsBadge(count: Int)
}
