/*
 * Converts user records for the family subscription screen. map copies each UserDto field by field
 * into a UserFamilyItem, and mapFamily builds UserDto objects from MyFamilyUser entries. mapFamily
 * also marks which members match the token held by the CookieManager, and its output has the type
 * map accepts.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.mapper

import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.UserFamilyItem
import bramerex.ru.zalvitix.network.interceptors.CookieManager

class FamilySubscribeMapperImpl : FamilySubscribeMapper {
    override fun map(list: List<UserDto>): List<Any> {
        val listItem = arrayListOf<Any>()

        list.forEach {
            listItem.add(UserFamilyItem(
                it.imageURL,
                it.name,
                it.lastName,
                it.email,
                it.birthDate,
                it.gender,
                it.isAuthenticated,
                it.role,
                it.isSelected,
                it.token,
                crmId = it.crmId))
        }

        return listItem
    }

    override fun mapFamily(list: List<MyFamilyUser>, cookieManager: CookieManager): List<UserDto> {
        val users = arrayListOf<UserDto>()
        // The saved token is read once and compared against every family member below.
        val token = cookieManager.loadToken()
        list.forEachIndexed { index, user ->
            val userX = UserDto().apply {
                // Ids are list positions (0, 1, 2…), not values from the source record.
                id = index
                name = user.name
                lastName = user.lastName
                imageURL = user.imageUrl
                // The check is case-insensitive: saved "ABC123" and user token "abc" give true. A
                // null user token becomes "", which any string contains, so it also gives true.
                isAuthenticated = token.contains(user.token ?: "", true)
                isSelected = user.isSelected
                this.token = user.token
                crmId = user.crmId
            }
            users.add(userX)
        }
        return users
    }
}
