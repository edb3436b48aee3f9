/*
 * Drives a services-for-purchase view. getServices loads a list from the interactor, moves to the
 * main thread, and then shows either mapped items or an empty state. serviceClicked records the
 * chosen service in the online booking storage before the view opens it.
 */
package bramerex.ru.zalvitix.blocks.services_for_purchase.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.services_for_purchase.model.interactor.ServicesForPurchase2Interactor
import bramerex.ru.zalvitix.blocks.services_for_purchase.view.ServicesForPurchaseView2
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.presenter.mapper.TrainerServicesForPurchaseMapper
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.screens.online_booking.data.storage.OnlineBookingScreenStorage

class ServicesForPurchase2PresenterImpl(
    view: ServicesForPurchaseView2,
    private val interactor: ServicesForPurchase2Interactor,
    private val mapper: TrainerServicesForPurchaseMapper,
    private val storage: OnlineBookingScreenStorage
) : BasePresenter2<ServicesForPurchaseView2>(view), ServicesForPurchase2Presenter {

    /**
     * Each emission from the interactor replaces what the view shows. An empty list and an error
     * both lead to showNoServices, so the view never receives an empty item list.
     */
    override fun getServices() {
        interactor
            .getServices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { services ->
                    if (services.isNotEmpty()) {
                        view?.showServices(mapper.map(services))
                    } else {
                        view?.showNoServices()
                    }
                },
                onError = { exception ->
                    ErrorHandler().handle(exception)
                    view?.showNoServices()
                }
            )
    }

    override fun serviceClicked(service: Service) {
        // Both storage values are written before the view is told to open the product, so anything
        // that reads this storage from that screen sees this service and the online booking flag.
        storage.setServiceForBuy(service)
        storage.setFromOnlineBooking(true)
        view?.openGoodsProductFragmentInPullUp(service)
    }
}
