/*
 * Declares the conversion of a backend personal manager response into the PersonalManager entity
 * that the profile module uses.
 */
package bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.mapper

import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.dto.PersonalManagerResponseDto
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager

interface MorePersonalManagerBlockMapper {
    fun mapPersonalManager(data: PersonalManagerResponseDto): PersonalManager
}
