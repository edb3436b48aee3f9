package bramerex.ru.zalvitix.modules.groups.groups_list_screen.presenter

import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity

interface GroupsListScreenPresenter {

    /** the client's groups and the club's others */
    fun getClientGroups()

    fun joinToGroup(groupId: Int)

    fun openGroupDescription(group: GroupEntity)
}
