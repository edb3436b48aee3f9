/*
 * Converts a group member into a club client by copying fields one to one. The list form calls the
 * single-item map on each element, so the output keeps the input's order and size, and an empty
 * list gives an empty list.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.mapper

import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity.GroupMemberEntity

class MapGroupMemberToClubClientImpl: MapGroupMemberToClubClient {
    override fun map(from: GroupMemberEntity): ClubClientEntity =
        with(from) {
            ClubClientEntity(
                id = crmId,
                clubId = clubId,
                name = name,
                lastName = lastName,
                image_url = imageUrl
            )
        }
    override fun mapList(from: List<GroupMemberEntity>): List<ClubClientEntity> =
        from.map { map(it) }
}
