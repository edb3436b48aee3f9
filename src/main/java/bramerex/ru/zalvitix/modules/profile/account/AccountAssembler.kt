/*
 * Wires the older profile screen: builds the interactor from the database, a cookie manager and
 * the push-token manager, then a presenter with a mapper and a router bound to the fragment, and
 * hands that presenter to the fragment.
 */
package bramerex.ru.zalvitix.modules.profile.account

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.account.model.interactor.AccountInteractorImpl
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountPresenterImpl
import bramerex.ru.zalvitix.modules.profile.account.presenter.UserDataProfileMapperImpl
import bramerex.ru.zalvitix.modules.profile.account.router.AccountRouterImpl
import bramerex.ru.zalvitix.modules.profile.account.view.AccountFragment
import bramerex.ru.zalvitix.network.interceptors.CookieManager

class AccountAssembler {

    fun assemble(view: AccountFragment) {
        // A fragment not yet attached has no context; then nothing is built and the presenter
        // stays unset.
        val appContext = view.context ?: return
        val interactor = AccountInteractorImpl(DB.getInstance(), CookieManager(appContext), FcmTokenManager.getInstance())
        view.presenter = AccountPresenterImpl(
            interactor,
            UserDataProfileMapperImpl(),
            AccountRouterImpl(view)
        ).apply {
            this.view = view
        }
    }
}
