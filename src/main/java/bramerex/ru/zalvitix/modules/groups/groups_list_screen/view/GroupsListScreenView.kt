/*
 * View contract that supplies the screen's club groups and accepts the finished mixed row list.
 */
package bramerex.ru.zalvitix.modules.groups.groups_list_screen.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity

interface GroupsListScreenView : BaseView {

    fun getClubGroups(): List<GroupEntity>
    fun initGroups(items: List<Any>)
}
