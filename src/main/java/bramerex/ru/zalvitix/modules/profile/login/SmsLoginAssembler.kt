/*
 * Wires the SMS login screen. It builds an interactor from the app singletons, a presenter over
 * that interactor and resources, and a router on the fragment's navigator, then links them both
 * ways.
 */
package bramerex.ru.zalvitix.modules.profile.login

import bramerex.ru.zalvitix.app.analytics.AnalyticsManager
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractorImpl
import bramerex.ru.zalvitix.modules.profile.login.presenter.SmsLoginPresenterImpl
import bramerex.ru.zalvitix.modules.profile.login.router.SmsLoginRouterImpl
import bramerex.ru.zalvitix.modules.profile.login.view.SmsLoginFragment
import bramerex.ru.zalvitix.user.UserManager

class SmsLoginAssembler {

    fun assemble(view: SmsLoginFragment) {
        // Fragment.getContext is null when the fragment is not attached; then nothing is wired and
        // the fragment's presenter stays unset.
        view.context?.also { context ->
            val interactor = SmsLoginInteractorImpl(
                DB.getInstance(),
                FcmTokenManager.getInstance(),
                UserManager.getInstance(),
                AnalyticsManager(context)
            )
            val presenter = SmsLoginPresenterImpl(interactor, ResourcesProviderImpl(context))
            presenter.router = SmsLoginRouterImpl(view.fragmentNavigator)
            // This closes the loop: the view calls the presenter, the presenter calls the
            // interactor, and the interactor answers through the presenter as its output.
            interactor.setOutput(presenter)
            presenter.setView(view)
            view.presenter = presenter
        }
    }
}
