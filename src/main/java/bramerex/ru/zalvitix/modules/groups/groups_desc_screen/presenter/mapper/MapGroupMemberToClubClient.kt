/*
 * Converts group member entities into club client entities, either one at a time or as a whole
 * list.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.mapper

import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity.GroupMemberEntity

interface MapGroupMemberToClubClient {
    fun map(from: GroupMemberEntity): ClubClientEntity
    fun mapList(from: List<GroupMemberEntity>): List<ClubClientEntity>
}
