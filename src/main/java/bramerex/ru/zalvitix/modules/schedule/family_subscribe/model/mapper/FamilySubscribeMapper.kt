/*
 * Maps family data: map turns user DTOs into list items of mixed types, and mapFamily turns family
 * members into user DTOs, given a CookieManager.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.mapper

import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.zalvitix.network.interceptors.CookieManager

interface FamilySubscribeMapper {
    fun map(list: List<UserDto>): List<Any>
    fun mapFamily(list: List<MyFamilyUser>, cookieManager: CookieManager): List<UserDto>
}
