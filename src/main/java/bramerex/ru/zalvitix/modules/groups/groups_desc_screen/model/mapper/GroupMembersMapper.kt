/*
 * Declares the contract for turning group member DTOs, singly or as a list, into the entities the
 * presenter layer uses.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.mapper

import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.dto.GroupMemberDto
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity.GroupMemberEntity

interface GroupMembersMapper{
    fun mapDtoToEntity(from: GroupMemberDto) : GroupMemberEntity
    fun mapDtoListToEntity(from: List<GroupMemberDto>) : List<GroupMemberEntity>
}
