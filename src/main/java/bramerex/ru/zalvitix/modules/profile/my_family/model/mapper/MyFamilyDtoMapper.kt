/*
 * Contract that turns the backend's family account objects into the entities the screen uses.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.model.mapper

import bramerex.ru.zalvitix.modules.profile.my_family.model.dto.FamilyUserDto
import bramerex.ru.zalvitix.modules.profile.my_family.model.entity.MyFamilyUser

interface MyFamilyDtoMapper {
    fun map(dto: List<FamilyUserDto>): List<MyFamilyUser>
}
