/*
 * Converts the nullable network DTO for auth types into the non-null entity the interactor emits.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.model.mapper

import bramerex.ru.zalvitix.modules.profile.login3.main.model.dto.AuthTypesDto
import bramerex.ru.zalvitix.modules.profile.login3.main.model.entity.AuthTypesEntity

interface AuthTypesMapper {

    fun mapAuthTypes(from: AuthTypesDto): AuthTypesEntity

}
