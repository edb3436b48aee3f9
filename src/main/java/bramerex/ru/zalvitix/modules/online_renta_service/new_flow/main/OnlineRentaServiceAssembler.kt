/*
 * Builds the rent screen's presenter from its interactor, item creator, router, resources and the
 * shared flow storage, then links the parts in both directions: the interactor to the presenter,
 * the presenter to the view, and the view to the presenter.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.interactor.OnlineRentaServiceInteractorImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.presenter.OnlineRentaServicePresenterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.presenter.item.OnlineRentaServiceUiItemCreatorImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.router.OnlineRentaServiceRouterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.view.OnlineRentaServiceFragment
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_flow_storage.OnlineRentaFlowStorageImpl

class OnlineRentaServiceAssembler {

    fun assemble(view: OnlineRentaServiceFragment) {
        // Without an attached context nothing is wired, and the fragment's presenter stays unset.
        val context = view.context ?: return
        val resources = ResourcesProviderImpl(context)
        val interactor = OnlineRentaServiceInteractorImpl(DB.getInstance())
        val presenter = OnlineRentaServicePresenterImpl(
            interactor,
            OnlineRentaServiceUiItemCreatorImpl(resources),
            OnlineRentaServiceRouterImpl(view.fragmentNavigator),
            resources,
            OnlineRentaFlowStorageImpl.instance
        )
        // The interactor answers through interactorOutput with safe calls. These links must
        // therefore be in place before requestData, or the rooms and errors that arrive are
        // silently dropped.
        interactor.setOutput(presenter)
        presenter.setView(view)
        view.presenter = presenter
    }
}
