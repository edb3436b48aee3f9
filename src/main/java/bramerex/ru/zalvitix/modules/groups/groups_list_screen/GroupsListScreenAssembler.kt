/*
 * Builds the groups list presenter with two mappers and a router. Unlike the other assemblers
 * here, it returns the presenter instead of assigning it to the view.
 */
package bramerex.ru.zalvitix.modules.groups.groups_list_screen

import bramerex.ru.zalvitix.blocks.more_groups_block.model.mapper.MapGroupToEntityImpl
import bramerex.ru.zalvitix.modules.groups.groups_list_screen.presenter.GroupsListScreenPresenter
import bramerex.ru.zalvitix.modules.groups.groups_list_screen.presenter.GroupsListScreenPresenterImpl
import bramerex.ru.zalvitix.modules.groups.groups_list_screen.presenter.mapper.MapGroupsListImpl
import bramerex.ru.zalvitix.modules.groups.groups_list_screen.router.GroupListRouterImpl
import bramerex.ru.zalvitix.modules.groups.groups_list_screen.view.GroupsListScreenView

class GroupsListScreenAssembler {

    /**
     * The view goes both to the presenter and to GroupListRouterImpl, which uses it for
     * navigation.
     */
    fun assemble(view: GroupsListScreenView): GroupsListScreenPresenter =
        GroupsListScreenPresenterImpl(view, MapGroupToEntityImpl(), MapGroupsListImpl(), GroupListRouterImpl(view))
}
