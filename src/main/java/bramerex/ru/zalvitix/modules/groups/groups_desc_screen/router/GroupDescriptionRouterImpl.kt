package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.zalvitix.screens.clients_screen.ClientsScreen

class GroupDescriptionRouterImpl(private val view: BaseView) : GroupDescriptionRouter {

    /** the members are shown as the club's clients list (a tap opens a client's profile) */
    override fun openGroupMembersFragment(members: List<ClubClientEntity>, groupName: String) {
        view.fragmentNavigator.changeFragment(ClientsScreen.newInstance(members))
    }
}
