/*
 * Converts nullable member DTOs into entities whose fields are never null, so presenter code can
 * read them without null checks. The list method applies the single-item conversion to each
 * element in order, so both paths share one set of defaults.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.mapper

import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.dto.GroupMemberDto
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity.GroupMemberEntity

class GroupMembersMapperImpl: GroupMembersMapper{

    /**
     * Every field uses the Elvis operator with a fixed default chosen by the field's type: missing
     * text becomes an empty string, missing numbers 0 and missing flags false. For example, a DTO
     * with userId = null and isAdmin = null yields userId = 0 and isAdmin = false. After mapping,
     * an absent value cannot be told apart from a real 0 or false.
     */
    override fun mapDtoToEntity(from: GroupMemberDto): GroupMemberEntity {
        return GroupMemberEntity(
                crmId = from.crmId ?: "",
                clubId = from.clubId ?: 0,
                userId = from.userId ?: 0,
                authToken = from.authToken ?: "",
                token = from.token ?: "",
                salt = from.salt ?: "",
                authScheme = from.authScheme ?: "",
                profileId = from.profileId ?: 0,
                userName =  from.userName ?: "",
                name = from.name ?: "",
                lastName =  from.lastName ?: "",
                secondName =  from.secondName ?: "",
                email =  from.email ?: "",
                imageUrl =  from.imageUrl ?: "",
                image =  from.image ?: "",
                phone =  from.phone ?: "",
                isChatBlocked =  from.isChatBlocked ?: false,
                isStaff =  from.isStaff ?: false,
                isAdmin =  from.isAdmin ?: false,
                isMainClient =  from.isMainClient ?: false,
                role =  from.role ?: "",
                birthDate =  from.birthDate ?: "",
                isPayed =  from.isPayed ?: false,
                status =  from.status ?: "",
                cost =  from.cost ?: 0,
                blockWorkoutDate =  from.blockWorkoutDate ?: "",
                sex =  from.sex ?: "",
                disabled =  from.disabled ?: false,
                isInClub =  from.isInClub ?: false,
                isInvitationAvailable =  from.isInvitationAvailable ?: false,
                isGreetingsAvailable =  from.isGreetingsAvailable ?: false,
                isFriend =  from.isFriend ?: false,
                isChatAvailableForClient =  from.isChatAvailableForClient ?: false,
                isChatAvailableForTrainer =  from.isChatAvailableForTrainer ?: false,
                useDeskClientId =  from.useDeskClientId ?: "",
                useDeskChatId =  from.useDeskChatId ?: false,
                useDeskTokenId =  from.useDeskTokenId ?: false,
                useDeskChannelId =  from.useDeskChannelId ?: "",
                useDeskCompanyId =  from.useDeskCompanyId ?: false,
                tin =  from.tin ?: ""
        )
    }

    /**
     * Keeps the input order and size, and an empty list gives an empty list. Any new field must be
     * added in mapDtoToEntity, not here.
     */
    override fun mapDtoListToEntity(from: List<GroupMemberDto>): List<GroupMemberEntity> {
        return from.map {mapDtoToEntity(it)}
    }
}
