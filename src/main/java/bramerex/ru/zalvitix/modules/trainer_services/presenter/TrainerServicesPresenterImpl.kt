/*
 * Drives the trainer services picker. It loads the services into a local cache and shows them
 * filtered by the search text. When a service is selected, it stores that service and closes the
 * screen.
 */
package bramerex.ru.zalvitix.modules.trainer_services.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.trainer_services.model.interactor.TrainerServicesInteractor
import bramerex.ru.zalvitix.modules.trainer_services.view.TrainerServicesView

class TrainerServicesPresenterImpl(
    view: TrainerServicesView,
    private val mapper: TrainerServicesMapper,
    private val interactor: TrainerServicesInteractor
) : BasePresenter2<TrainerServicesView>(view), TrainerServicesPresenter {

    /**
     * Holds the last loaded list, so search filters this copy without making a new request.
     */
    private val services: MutableList<Service> = mutableListOf()

    /**
     * The progress bar is hidden both on an error and on each result. With no trainer id given,
     * the interactor's default empty id is sent.
     */
    override fun requestServices() {
        view?.showProgressBar()
        interactor.getServicesForPurchase().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                    view?.hideProgressBar()
                },
                onNext = {
                    services.clear()
                    services.addAll(it)
                    showData()
                    view?.hideProgressBar()
                }
            )
    }

    override fun searchChanged(text: String) {
        showData(text)
    }

    override fun serviceSelected(service: Service) {
        interactor.saveService(service)
        view?.back()
    }

    /**
     * Matching ignores case, and an empty text matches every name, so the default shows the full
     * list.
     */
    private fun showData(text: String = "") {
        view?.showData(mapper.map(services.filter { it.name.contains(text, true) }))
    }

}
