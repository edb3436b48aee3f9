/*
 * Creates the OAuth login presenter with the fragment, a router on its navigator, and an
 * interactor built on the user and push token singletons.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.assembler

import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.oauth.model.interactor.OAuthLoginInteractorImpl
import bramerex.ru.zalvitix.modules.profile.oauth.presenter.OAuthLoginPresenterImpl
import bramerex.ru.zalvitix.modules.profile.oauth.router.OAuthRouterImpl
import bramerex.ru.zalvitix.modules.profile.oauth.view.OAuthLoginFragment
import bramerex.ru.zalvitix.user.UserManager

class OAuthLoginAssembler {

    fun assemble(view: OAuthLoginFragment) {
        // No context is read here, so the presenter is set even when the fragment is detached.
        view.presenter = OAuthLoginPresenterImpl(
            view,
            OAuthRouterImpl(view.fragmentNavigator),
            OAuthLoginInteractorImpl(UserManager.getInstance(), FcmTokenManager.getInstance())
        )
    }
}
