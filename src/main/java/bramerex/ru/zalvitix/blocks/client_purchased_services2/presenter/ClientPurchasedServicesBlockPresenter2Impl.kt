/*
 * Loads the client's purchased services from the interactor and hands them to the view on the
 * Android main thread. An empty list and an error both end in the view's no-services state, and
 * errors also go through ErrorHandler. A tapped service is written to the online-booking storage
 * before the view navigates back.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_services2.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.client_purchased_services2.model.interactor.ClientPurchasedServicesInteractor2
import bramerex.ru.zalvitix.blocks.client_purchased_services2.view.ClientPurchasedServicesView2
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.presenter.mapper.ClientPurchasedTrainerServiceMapper
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.screens.online_booking.data.storage.OnlineBookingScreenStorage

class ClientPurchasedServicesBlockPresenter2Impl(
    view: ClientPurchasedServicesView2,
    private val interactor: ClientPurchasedServicesInteractor2,
    private val storage: OnlineBookingScreenStorage,
    private val mapper: ClientPurchasedTrainerServiceMapper
) : BasePresenter2<ClientPurchasedServicesView2>(view),
    ClientPurchasedServicesBlockPresenter2 {

    /**
     * Each call starts a new subscription. Results are observed on the main thread because every
     * branch touches the view.
     */
    override fun getServices() {
        interactor.getServices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (it.isEmpty()) {
                        // An empty list never reaches the mapper. It goes straight to the
                        // no-services state.
                        view?.showNoServices()
                    } else {
                        // The mapper is the one the trainer-services block uses, so both blocks
                        // receive items of the same shape.
                        view?.showServices(mapper.map(it))
                    }
                },
                onError = {
                    ErrorHandler().handle(it)
                    view?.showNoServices()
                }
            )
    }

    override fun serviceClicked(service: Service) {
        // The storage write happens before back(), so the selection is already recorded when the
        // view leaves.
        storage.setService(service)
        view?.back()
    }
}
