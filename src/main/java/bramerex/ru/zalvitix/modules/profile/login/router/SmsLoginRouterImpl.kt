package bramerex.ru.zalvitix.modules.profile.login.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.profile.oauth.router.OAuthRouterImpl

class SmsLoginRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), SmsLoginRouter {

    // the same profile form as after the OAuth login, with the target "AUTH": its submit ends on the welcome
    override fun openUserInputDataModule() = OAuthRouterImpl(fragmentNavigator).openUserInputData()
}
