package bramerex.ru.zalvitix.modules.profile.login.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataFragment

class SmsLoginRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), SmsLoginRouter {

    override fun openUserInputDataModule() {
        fragmentNavigator.changeFragment(
            UserInputDataFragment.newInstance("", ClubSettings.get().adsAgreement.defaultStatus)
        )
    }
}
