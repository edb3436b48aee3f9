/*
 * Contract for converting group DTOs into GroupEntity values, one at a time or as a list.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block.model.mapper

import bramerex.ru.zalvitix.blocks.more_groups_block.model.dto.GroupDto
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity

interface MapGroupToEntity {
    fun map(from: GroupDto): GroupEntity
    fun mapList(from: List<GroupDto>): List<GroupEntity>
}
