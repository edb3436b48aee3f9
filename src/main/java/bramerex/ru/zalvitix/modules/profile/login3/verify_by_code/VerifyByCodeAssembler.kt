/*
 * Wires the code verification screen from login parts that are also used elsewhere: the SMS login
 * interactor and the SMS input router. Its own interactor requests the code. The presenter gets
 * both interactors and becomes the output of the login interactor.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_by_code

import bramerex.ru.zalvitix.app.analytics.AnalyticsManager
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractorImpl
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.router.SmsInputRouterImpl
import bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.model.interactor.VerifyByCodeInteractorImpl
import bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.presenter.VerifyByCodePresenterImpl
import bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.view.VerifyByCodeFragment
import bramerex.ru.zalvitix.user.UserManager

class VerifyByCodeAssembler {

    fun assemble(view: VerifyByCodeFragment) {
        // Nothing is wired when the fragment has no context.
        view.context?.also { context ->
            val interactor = SmsLoginInteractorImpl(
                DB.getInstance(),
                FcmTokenManager.getInstance(),
                UserManager.getInstance(),
                AnalyticsManager(context)
            )
            val presenter = VerifyByCodePresenterImpl(
                view,
                interactor,
                VerifyByCodeInteractorImpl(),
                SmsInputRouterImpl(view.fragmentNavigator)
            )
            // Login replies are linked to the presenter before the view holds it, so any check
            // started from the view has a receiver.
            interactor.setOutput(presenter)
            view.presenter = presenter
        }
    }
}
