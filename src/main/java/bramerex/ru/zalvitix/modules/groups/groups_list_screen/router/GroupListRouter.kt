/*
 * Navigation contract that lets the list screen open one group's description.
 */
package bramerex.ru.zalvitix.modules.groups.groups_list_screen.router

import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity

interface GroupListRouter {

    fun openGroupDescription(group: GroupEntity)
}
