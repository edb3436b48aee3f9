/*
 * Builds the list of items the older profile screen shows.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter

interface UserDataProfileMapper {
    fun map(): List<Any>
}
