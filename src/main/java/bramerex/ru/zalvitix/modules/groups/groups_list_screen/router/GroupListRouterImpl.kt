/*
 * Opens a group's description by building a GroupDescriptionFragment for it and passing it to the
 * fragment navigator of the view given at construction.
 */
package bramerex.ru.zalvitix.modules.groups.groups_list_screen.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.view.GroupDescriptionFragment

class GroupListRouterImpl(private val view: BaseView) : GroupListRouter {

    override fun openGroupDescription(group: GroupEntity) {
        view.fragmentNavigator
            .changeFragment(GroupDescriptionFragment.newInstance(group))
    }
}
