/*
 * Converts GroupDto to GroupEntity, putting 0 in place of missing numbers and an empty string in
 * place of missing text.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block.model.mapper

import bramerex.ru.zalvitix.blocks.more_groups_block.model.dto.GroupDto
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity

class MapGroupToEntityImpl: MapGroupToEntity{

    override fun map(from: GroupDto) = GroupEntity(
        from.id ?: 0,
        from.groupName ?: "",
        from.groupDescription ?: "",
        from.groupAvatarImageUrl ?: "",
        from.groupBackgroundImageUrl ?: "",
        from.membersCount ?: 0,
        from.groupClubId ?: 0
    )

    /**
     * Keeps order and size: three DTOs become three entities in the same positions.
     */
    override fun mapList(from: List<GroupDto>) = from.map { map(it) }
}
