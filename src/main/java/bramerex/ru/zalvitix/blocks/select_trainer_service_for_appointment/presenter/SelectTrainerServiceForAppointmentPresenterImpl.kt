/*
 * Loads the services a client can book with a trainer and shows the result in the block.
 * requestData subscribes to the interactor and observes on the main thread. It drops entries whose
 * count is 0, maps the rest to a single service or null, saves that in the screen storage and then
 * updates the view.
 */
package bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.model.interactor.SelectTrainerServiceForAppointmentInteractor
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.presenter.mapper.SelectTrainerServiceForAppointmentMapper
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.view.SelectTrainerServiceView
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

/**
 * trainerId and clientId are fixed when the presenter is assembled; each load is requested with
 * both.
 */
class SelectTrainerServiceForAppointmentPresenterImpl(
    view: SelectTrainerServiceView,
    private val trainerId: String,
    private val clientId: String,
    private val storage: ApplyForPersonalLessonScreenStorage,
    private val interactor: SelectTrainerServiceForAppointmentInteractor,
    private val mapper: SelectTrainerServiceForAppointmentMapper
) : BasePresenter2<SelectTrainerServiceView>(view), SelectTrainerServiceForAppointmentPresenter {

    override fun requestData() {
        // On error, ErrorHandler handles the throwable and then the view shows a generic message.
        // Each onNext overwrites storage.service, including with null.
        interactor.getServicesForAppointment(trainerId, clientId).
            observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        ErrorHandler().handle(it)
                        view?.showCommonErrorMessage()
                    },
                    onNext = {
                        val serviceModels = mapper.map(items = it.filter { serviceApiModel -> serviceApiModel.count != 0 })
                        storage.service = serviceModels
                        if (serviceModels == null) {
                            // A null result means nothing with a nonzero count could be mapped,
                            // for example when every count is 0. The block then shows the choose
                            // prompt, and the storage already holds null.
                            view?.setSelectService()
                        } else {
                            view?.showService(service = serviceModels)
                        }
                    }
                )
    }

    /**
     * This only navigates. Storage is not touched on click.
     */
    override fun selectServiceClicked() {
        view?.showSelectServiceScreen()
    }
}
