/*
 * Turns the user, with or without the quote, into profile screen items.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import bramerex.ru.zalvitix.user.User

interface AccountMapper {
    fun map(user: User, quote: String): List<Any>
    fun defaultItemsMap(user: User): List<Any>
}
