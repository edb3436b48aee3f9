/*
 * Non-null form of AuthTypesDto, built by the mapper with defaults filled.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.model.entity

class AuthTypesEntity(
    val id: Int,
    val methods: List<String>
)
