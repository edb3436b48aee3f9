/*
 * Wires the side menu: builds a SideMenuInteractor on the menu API service, then a
 * SideMenuPresenterImpl on top of it. It gives the presenter the view and navigator and returns
 * it. The caller keeps the presenter, because this assembler stores it nowhere.
 */
package bramerex.ru.zalvitix.app.menu

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.menu.model.interactor.SideMenuInteractor
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenterImpl
import bramerex.ru.zalvitix.app.menu.view.SideMenuView
import bramerex.ru.zalvitix.network.ServiceFactory

class MenuAssembler {

    fun assemble(view: SideMenuView, navigator: FragmentNavigator): SideMenuPresenter {
        val presenter = SideMenuPresenterImpl(SideMenuInteractor(ServiceFactory.getMenuApiServicee()))
        presenter.setView(view)
        presenter.setNavigator(navigator)
        return presenter
    }
}
