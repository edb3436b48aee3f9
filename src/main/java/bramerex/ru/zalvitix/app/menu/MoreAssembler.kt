/*
 * Builds the same menu presenter for a fragment that is both a BaseFragment and a SideMenuView. It
 * uses the fragment's own fragmentNavigator and puts the presenter into the fragment's presenter
 * field rather than returning it.
 */
package bramerex.ru.zalvitix.app.menu

import bramerex.ru.zalvitix.app.menu.model.interactor.SideMenuInteractor
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenterImpl
import bramerex.ru.zalvitix.app.menu.view.SideMenuView
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.network.ServiceFactory

class MoreAssembler {

    fun <T> assemble(fragment: T) where T : BaseFragment<SideMenuPresenter>, T : SideMenuView {
        val presenter = SideMenuPresenterImpl(SideMenuInteractor(ServiceFactory.getMenuApiServicee()))
        presenter.setView(fragment)
        presenter.setNavigator(fragment.fragmentNavigator)
        fragment.presenter = presenter
    }
}
