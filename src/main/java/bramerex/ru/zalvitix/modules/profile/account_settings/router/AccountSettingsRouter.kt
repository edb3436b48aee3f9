/*
 * Navigation targets reachable from the account settings screen.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.router

interface AccountSettingsRouter {
    fun openMoreFragment()
    fun openAppLanguage()
    fun openEditBackendUrl()
}
