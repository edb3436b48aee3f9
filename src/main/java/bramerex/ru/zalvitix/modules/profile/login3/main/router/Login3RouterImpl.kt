/*
 * Carries out router requests by handing a newly built fragment to the FragmentNavigator.
 * Code-based and outgoing-call flows each get a screen, while the reception request is accepted
 * without navigating.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.AuthTypes
import bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.view.VerifyByCodeFragment
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.view.CallVerifyFragment

class Login3RouterImpl(
    val fragmentNavigator: FragmentNavigator
) : Login3Router {

    override fun openVerifyByCode(
        phoneNumber: String,
        type: String,
        authMethod: AuthTypes,
        adsAgreementStatus: Boolean
    ) {
        // One fragment factory takes all four values, so every code-based method reaches the same
        // screen type.
        fragmentNavigator.changeFragment(
            VerifyByCodeFragment.newInstance(
                phoneNumber,
                type,
                authMethod,
                adsAgreementStatus
            )
        )
    }

    override fun openVerifyOutgoingCall(phoneNumber: String, adsStatus: Boolean) {
        // Only the phone number and ads flag are passed on; no type string or AuthTypes value
        // reaches this screen.
        fragmentNavigator.changeFragment(
            CallVerifyFragment.newInstance(
                phoneNumber,
                adsStatus
            )
        )
    }

    override fun openReceptionVerify(phoneNumber: String, type: String) {
        // No screen is opened for reception verification
    }
}
