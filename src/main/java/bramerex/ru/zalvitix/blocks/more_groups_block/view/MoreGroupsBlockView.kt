/*
 * Callback contract through which the presenter returns a club's groups to the view.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity

interface MoreGroupsBlockView : BaseView {

    fun clubGroupsReceived(groups: List<GroupEntity>)
}
