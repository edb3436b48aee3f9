/*
 * Gives the welcome fragment a presenter with a base router bound to its navigator.
 */
package bramerex.ru.zalvitix.modules.profile.welcome

import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.profile.welcome.presenter.WelcomePresenterImpl
import bramerex.ru.zalvitix.modules.profile.welcome.view.WelcomeFragment

class WelcomeAssembler {

    fun assemble(view: WelcomeFragment) {
        view.presenter = WelcomePresenterImpl(view, BaseRouterImpl(view.fragmentNavigator))
    }
}
