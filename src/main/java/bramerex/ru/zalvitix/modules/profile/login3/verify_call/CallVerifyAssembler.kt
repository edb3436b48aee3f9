/*
 * Builds the call-verification screen's presenter and hands it to the fragment. It creates the
 * interactor from the shared user and push-token managers plus a context-bound analytics manager,
 * and a router over the fragment's navigator. It must run once the fragment has a context.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_call

import android.content.Context
import bramerex.ru.zalvitix.app.analytics.AnalyticsManager
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.router.SmsInputRouter
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.router.SmsInputRouterImpl
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.model.interactor.CallVerifyInteractor
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.model.interactor.CallVerifyInteractorImpl
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.presenter.CallVerifyPresenterImpl
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.view.CallVerifyFragment
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.view.CallVerifyFragmentView
import bramerex.ru.zalvitix.user.UserManager

class CallVerifyAssembler {

    fun assemble(view: CallVerifyFragment) {
        // With no context yet, nothing is built and the fragment's presenter stays as it was,
        // since the analytics manager needs a context.
        view.context?.also {
            val userManager = UserManager.getInstance()
            val fcmTokenManager = FcmTokenManager.getInstance()
            val analyticsManager = AnalyticsManager(it)
            // The view passed here is the same fragment, so presenter and fragment refer to each
            // other.
            view.presenter =
                CallVerifyPresenterImpl(
                    view,
                    CallVerifyInteractorImpl(
                        fcmTokenManager,
                        userManager,
                        analyticsManager,
                    ),
                    SmsInputRouterImpl(
                        view.fragmentNavigator,
                    ),
                )
        }
    }
}
