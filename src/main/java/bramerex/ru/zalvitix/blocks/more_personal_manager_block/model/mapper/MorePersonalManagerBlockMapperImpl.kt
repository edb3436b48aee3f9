/*
 * Converts a personal manager response into a PersonalManager entity, turning every missing field,
 * or a missing nested manager object, into an empty string so the entity holds no nulls.
 */
package bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.mapper

import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.dto.PersonalManagerResponseDto
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager

class MorePersonalManagerBlockMapperImpl : MorePersonalManagerBlockMapper {

    /**
     * Map [PersonalManagerResponseDto] to [PersonalManager]
     */
    override fun mapPersonalManager(data: PersonalManagerResponseDto): PersonalManager {
        // If data.personalManager is null, all seven fields become empty strings, so a missing
        // manager produces an entity with blank fields instead of an error.
        return PersonalManager(
                crmId = data.personalManager?.crmId ?: "",
                name = data.personalManager?.name ?: "",
                lastName = data.personalManager?.lastName ?: "",
                secondName = data.personalManager?.secondName ?: "",
                imageUrl = data.personalManager?.imageUrl ?: "",
                phone = data.personalManager?.phone ?: "",
                email = data.personalManager?.email ?: ""
        )
    }
}
