/*
 * Implements settings navigation through FragmentNavigator. After logout the back stack is cleared
 * to its bottom before a fresh More screen opens; the language editor replaces the current
 * fragment, and the backend URL editor opens in a pull-up.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.view.EditAppLanguageFragment
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.view.EditBackendUrlFragment

class AccountSettingsRouterImpl(private val fragmentNavigator: FragmentNavigator) : AccountSettingsRouter {

    override fun openMoreFragment() {
        fragmentNavigator.clearBackstackToBottom()
        fragmentNavigator.navigateToMoreNewInstance()
    }

    override fun openAppLanguage() {
        fragmentNavigator.changeFragment(EditAppLanguageFragment())
    }

    override fun openEditBackendUrl() {
        fragmentNavigator.showInPullUp(EditBackendUrlFragment())
    }
}
