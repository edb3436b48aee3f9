/*
 * Carries out the user data screen's navigation through the shared fragment navigator. SMS code
 * entry and the welcome screen replace the current fragment, while the gender picker opens in a
 * pull-up panel.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view.GenderChoiceFragment
import bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.view.SmsInputFragment
import bramerex.ru.zalvitix.modules.profile.welcome.view.WelcomeFragment

class UserInputDataRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), UserInputDataRouter {

    override fun openSmsInput(phone: String, status: Boolean) {
        // The phone is passed by position and the status by name to the fragment factory.
        fragmentNavigator.changeFragment(SmsInputFragment.newInstance(phone, status = status))
    }

    override fun openGenderChoice(listener: OnGenderChooseListener) {
        val fragment = GenderChoiceFragment()
        // The caller's listener is attached before the picker is shown, so the caller receives the
        // choice without holding a reference to the fragment.
        fragment.setOnGenderChooseListener(listener)
        fragmentNavigator.showInPullUp(fragment)
    }

    override fun openWelcomeFragment(fullName: String, imageUrl: String) {
        fragmentNavigator.changeFragment(WelcomeFragment(fullName, imageUrl))
    }
}
