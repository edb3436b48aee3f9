package bramerex.ru.zalvitix.modules.profile.welcome.presenter

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.profile.welcome.view.WelcomeView

class WelcomePresenterImpl(
    view: WelcomeView,
    private val router: BaseRouter
) : BasePresenter2<WelcomeView>(view), WelcomePresenter {

    /** After the greeting the module that asked for the login is opened */
    override fun continueBtnClicked() {
        router.openPendingModule()
    }
}
