/*
 * Loads the user's rent services from the interactor and maps them to what the view shows. Results
 * are delivered on the Android main thread. FAQ and create-rent navigation are forwarded to the
 * view and the router. The view reference is nullable, and a null view simply skips the update.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.user_rent_services.model.interactor.UserRentServicesInteractor
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.presenter.mapper.ClientRentServicesMapper
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.router.ClientRentServicesRouter
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.view.ClientRentServicesView

class ClientRentServicesPresenterImpl(view: ClientRentServicesView,
                                      private val interactor: UserRentServicesInteractor,
                                      private val router: ClientRentServicesRouter,
                                      private val mapper: ClientRentServicesMapper)
    : BasePresenter2<ClientRentServicesView>(view), ClientRentServicesPresenter {

    override fun getClientRentServices() {
        // Every onNext replaces the list on screen. On error, a new ErrorHandler handles the
        // throwable and the view gets an empty list, so it never keeps waiting for data after a
        // failure.
        interactor.getUserRentServices()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            view?.showRentServices(mapper.map(it))
                        },
                        onError = {
                            ErrorHandler().handle(it)
                            view?.showRentServices(emptyList())
                        }
                )
    }

    override fun openFaq() {
        // The FAQ opens outside the app through the view rather than through the router.
        view?.openUrlExternal("https://help.vendor.example/knowledge/rent/")
    }

    override fun openCreateRentFragment() {
        router.openCreateRentFragment()
    }
}
