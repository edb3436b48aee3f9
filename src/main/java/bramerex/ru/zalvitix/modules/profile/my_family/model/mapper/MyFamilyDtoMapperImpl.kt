/*
 * Turns family account objects from the backend into screen entities, keeping only accounts that
 * carry a token and filling absent fields with empty strings or false.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.model.mapper

import bramerex.ru.zalvitix.modules.profile.my_family.model.dto.FamilyUserDto
import bramerex.ru.zalvitix.modules.profile.my_family.model.entity.MyFamilyUser

/**
 * An account without an id gets its position among the kept accounts. If the first of three
 * accounts is dropped for lacking a token, an id-less third account becomes 1.
 */
class MyFamilyDtoMapperImpl : MyFamilyDtoMapper {

    /** Accounts without a token cannot be switched to and are left out */
    override fun map(dto: List<FamilyUserDto>): List<MyFamilyUser> =
        dto.filter { !it.token.isNullOrEmpty() }
            .mapIndexed { index, user ->
                MyFamilyUser(
                    id = user.id ?: index,
                    name = user.name ?: "",
                    lastName = user.lastName ?: "",
                    imageUrl = user.imageUrl ?: "",
                    crmId = user.crmId ?: "",
                    isSelected = user.isSelected ?: false,
                    token = user.token ?: ""
                )
            }
}
