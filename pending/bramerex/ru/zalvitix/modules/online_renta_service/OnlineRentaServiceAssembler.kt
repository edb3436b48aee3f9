/*
 * Wires the online room rental screen. It builds an interactor over the DB singleton, a UI item
 * creator, a router over the fragment's navigator, a resources provider from the fragment's
 * context, and the shared flow storage. These go into a presenter, and the presenter and fragment
 * are then linked to each other.
 */
package bramerex.ru.zalvitix.modules.online_renta_service

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.interactor.OnlineRentaServiceInteractorImpl
import bramerex.ru.zalvitix.modules.online_renta_service.main.presenter.OnlineRentaServicePresenterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.main.presenter.item.OnlineRentaServiceUiItemCreatorImpl
import bramerex.ru.zalvitix.modules.online_renta_service.main.router.OnlineRentaServiceRouterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.main.view.OnlineRentaServiceFragment
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorage

class OnlineRentaServiceAssembler {
    fun assemble(view: OnlineRentaServiceFragment) {
        // Without a context nothing is wired, because requireContext below would throw; the
        // fragment's presenter is then left unassigned.
        if (view.context != null) {
            val interactor = OnlineRentaServiceInteractorImpl(DB.getInstance())
            val creator = OnlineRentaServiceUiItemCreatorImpl()
            val navigator = view.fragmentNavigator
            val router = OnlineRentaServiceRouterImpl(navigator, view)
            val resource = ResourcesProviderImpl(view.requireContext())
            val onlineRentaFlowStorage = OnlineRentaFlowStorage.getInstance()
            val presenter = OnlineRentaServicePresenterImpl(
                interactor,
                creator,
                router,
                resource,
                onlineRentaFlowStorage
            )
            // The link is made in both directions, so the presenter can update the fragment and
            // the fragment can forward events to it.
            presenter.setView(view)
            view.presenter = presenter
        }
    }
}
