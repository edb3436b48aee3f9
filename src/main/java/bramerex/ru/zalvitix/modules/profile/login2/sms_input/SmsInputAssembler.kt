/*
 * Wires the SMS code entry screen. It builds a login interactor from the app singletons and a
 * presenter that takes the view, the interactor, a router and resources in its constructor. It
 * then makes the presenter the interactor's output.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input

import bramerex.ru.zalvitix.app.analytics.AnalyticsManager
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractorImpl
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.presenter.SmsInputPresenterImpl
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.router.SmsInputRouterImpl
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.view.SmsInputFragment
import bramerex.ru.zalvitix.user.UserManager

class SmsInputAssembler {

    fun assemble(view: SmsInputFragment) {
        // A fragment without a context gets no presenter.
        view.context?.also { context ->
            val interactor = SmsLoginInteractorImpl(
                DB.getInstance(),
                FcmTokenManager.getInstance(),
                UserManager.getInstance(),
                AnalyticsManager(context)
            )
            val presenter = SmsInputPresenterImpl(
                view,
                interactor,
                SmsInputRouterImpl(view.fragmentNavigator),
                ResourcesProviderImpl(context)
            )
            // The output is set before the view receives the presenter, so no request from the
            // view can start before replies have a receiver.
            interactor.setOutput(presenter)
            view.presenter = presenter
        }
    }
}
