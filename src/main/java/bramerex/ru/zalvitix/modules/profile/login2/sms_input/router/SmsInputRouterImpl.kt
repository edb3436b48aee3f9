/*
 * Replaces the current fragment with either the welcome screen or the user data form opened after
 * login.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataFragment2
import bramerex.ru.zalvitix.modules.profile.welcome.view.WelcomeFragment

class SmsInputRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), SmsInputRouter {

    override fun openWelcomeFragment(fullName: String, imageUrl: String) {
        fragmentNavigator.changeFragment(WelcomeFragment(fullName, imageUrl))
    }

    override fun openUserInputDataModule(requiredFields: List<String>, editableFields: List<String>) {
        // Opens the form with an empty phone, the club's default advertising agreement status and
        // the target "AUTH". The lists are passed editable first, then required.
        fragmentNavigator.changeFragment(
            UserInputDataFragment2.newInstance(
                "",
                ClubSettings.get().adsAgreement.defaultStatus,
                editableFields,
                requiredFields,
                "AUTH"
            )
        )
    }
}
