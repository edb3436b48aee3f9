/*
 * Fills gaps in the DTO with defaults so downstream code never sees null.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.model.mapper

import bramerex.ru.zalvitix.modules.profile.login3.main.model.dto.AuthTypesDto
import bramerex.ru.zalvitix.modules.profile.login3.main.model.entity.AuthTypesEntity

class AuthTypesMapperImpl : AuthTypesMapper {

    override fun mapAuthTypes(from: AuthTypesDto): AuthTypesEntity {
        // A body with no id and no methods becomes id 0 with an empty list.
        return AuthTypesEntity(
            id = from.id ?: 0,
            methods = from.methods ?: listOf()
        )
    }

}
