/*
 * Navigation the family screen needs, here only the way to the more screen.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.router

interface MyFamilyRouter {
    fun navigateToMoreScreen()
}
