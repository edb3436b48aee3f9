/*
 * Wires the second login screen by giving the fragment a presenter built from the view, a router
 * on the fragment's navigator and a resources provider. No interactor is made here.
 */
package bramerex.ru.zalvitix.modules.profile.login2

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.login2.presenter.SmsLogin2PresenterImpl
import bramerex.ru.zalvitix.modules.profile.login2.router.SmsLogin2RouterImpl
import bramerex.ru.zalvitix.modules.profile.login2.view.SmsLogin2Fragment

class SmsLogin2Assembler {

    fun assemble(view: SmsLogin2Fragment) {
        // Without a context the fragment is left without a presenter.
        view.context?.also { context ->
            view.presenter = SmsLogin2PresenterImpl(
                view,
                SmsLogin2RouterImpl(view.fragmentNavigator),
                ResourcesProviderImpl(context)
            )
        }
    }
}
