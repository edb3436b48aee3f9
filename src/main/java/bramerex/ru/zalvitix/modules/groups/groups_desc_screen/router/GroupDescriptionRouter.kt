/*
 * Navigation from a group's description to the list of its members, together with the group's
 * name.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.router

import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientEntity

interface GroupDescriptionRouter {

    fun openGroupMembersFragment(members: List<ClubClientEntity>, groupName: String)
}
