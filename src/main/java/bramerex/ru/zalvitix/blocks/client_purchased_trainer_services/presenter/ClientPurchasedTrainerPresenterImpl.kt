/*
 * Fetches purchased services for the trainer and client ids exposed by the view, then maps them
 * and shows them on the main thread. The progress bar is hidden on both success and error.
 * Selecting a service stores it in the personal-lesson flow storage and navigates back.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.model.interactor.ClientPurchasedTrainerInteractor
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.presenter.mapper.ClientPurchasedTrainerServiceMapper
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerView
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

class ClientPurchasedTrainerPresenterImpl(
    view: ClientPurchasedTrainerView,
    private val interactor: ClientPurchasedTrainerInteractor,
    private val mapper: ClientPurchasedTrainerServiceMapper,
    private val flowStorage: ApplyForPersonalLessonScreenStorage
) : BasePresenter2<ClientPurchasedTrainerView>(view), ClientPurchasedTrainerPresenter {

    override fun getServices() {
        // The ids are read at call time. With a detached view or unset ids, the request goes out
        // with empty strings.
        interactor.getServices(
            trainerId = view?.trainerId ?: "",
            clientId = view?.clientId ?: ""
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view?.hideProgressBar()
                    view?.showServices(mapper.map(it))
                },
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                }
            )
    }

    override fun serviceClicked(service: Service) {
        // The service is saved before back(), so the flow storage already holds it when the block
        // is left.
        flowStorage.service = service
        view?.back()
    }
}
