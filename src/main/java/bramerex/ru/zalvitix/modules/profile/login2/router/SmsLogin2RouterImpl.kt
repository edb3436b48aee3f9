package bramerex.ru.zalvitix.modules.profile.login2.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.view.SmsInputFragment

class SmsLogin2RouterImpl(private val fragmentNavigator: FragmentNavigator) : SmsLogin2Router {

    override fun openSmsInput(phoneNumber: String, status: Boolean) {
        fragmentNavigator.changeFragment(SmsInputFragment.newInstance(phoneNumber, status = status))
    }
}
