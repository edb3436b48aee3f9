/*
 * Wires the account settings screen. The presenter gets the view directly, a settings interactor,
 * an account interactor for logout and profile calls, a mapper on the fragment's context, a router
 * on its navigator, and the push-token manager.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.account.model.interactor.AccountInteractorImpl
import bramerex.ru.zalvitix.modules.profile.account_settings.model.interactor.AccountSettingsInteractorImpl
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.AccountSettingsPresenterImpl
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.mapper.AccountSettingsMapperImpl
import bramerex.ru.zalvitix.modules.profile.account_settings.router.AccountSettingsRouterImpl
import bramerex.ru.zalvitix.modules.profile.account_settings.view.AccountSettingsFragment
import bramerex.ru.zalvitix.network.interceptors.CookieManager

class AccountSettingsAssembler {

    fun assemble(view: AccountSettingsFragment) {
        // No context means the fragment is detached; the presenter then stays unset.
        val context = view.context ?: return
        // One manager instance is shared by the account interactor and the presenter.
        val fcmTokenManager = FcmTokenManager.getInstance()
        view.presenter = AccountSettingsPresenterImpl(
            view,
            AccountSettingsInteractorImpl(),
            AccountInteractorImpl(DB.getInstance(), CookieManager(context), fcmTokenManager),
            AccountSettingsMapperImpl(context),
            AccountSettingsRouterImpl(view.fragmentNavigator),
            fcmTokenManager
        )
    }
}
