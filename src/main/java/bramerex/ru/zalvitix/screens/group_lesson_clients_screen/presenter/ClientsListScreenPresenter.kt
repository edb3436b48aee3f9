/*
 * Drives the group lesson participants screen through three independent requests, each run on the
 * IO scheduler and delivered on the main thread. Every call on the view goes through view?, so
 * nothing is shown while the view is null. A load stores a successful list in the storage and
 * falls back to the stored list on failure. Apply and cancel hide the progress bar first; on HTTP
 * 200 they update the button and ask the view to reload, and otherwise they report an error.
 */
package bramerex.ru.zalvitix.screens.group_lesson_clients_screen.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.GetRecordedClientsRequestDto
import bramerex.ru.zalvitix.screens.group_lesson_clients_screen.model.RecordedClientsStorage
import bramerex.ru.zalvitix.screens.group_lesson_clients_screen.model.backend.ClientsListScreenApi
import bramerex.ru.zalvitix.screens.group_lesson_clients_screen.view.ClientsListScreenView

/**
 * Участники группового занятия: список записанных клиентов, запись на занятие и её отмена
 */
class ClientsListScreenPresenter(
    view: ClientsListScreenView,
    private val api: ClientsListScreenApi,
    private val storage: RecordedClientsStorage
) : BasePresenter2<ClientsListScreenView>(view) {

    /**
     * Запросить клиентов, записанных на занятие
     * @param serviceId идентификатор записи на занятие
     * @param date дата занятия
     */
    fun requestData(serviceId: String, date: String) {
        // A failed request still gives the screen a list: the one saved by the last successful
        // load, or whatever the storage holds if none has succeeded.
        api.getRecordedClients(GetRecordedClientsRequestDto(serviceId, date))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    storage.setNewClients(it.clients)
                    view?.listReceive(it.clients)
                },
                onError = {
                    ErrorHandler().handle(it)
                    view?.listReceive(storage.clients)
                }
            )
    }

    /**
     * Only exactly 200 counts as success, so another 2xx such as 201 takes the branch that sets
     * LESSON_APPLY_ERROR on the button. A transport failure shows the common error message
     * instead.
     */
    fun applyButtonClicked(appointmentId: String, serviceId: String, trainerId: String, isPaid: Boolean) {
        api.applyForGroupLesson(ApplyForGroupLessonDto(appointmentId, serviceId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view?.hideProgressBar()
                    if (it.code() == HTTP_OK) {
                        view?.updateButtonStatus(null)
                        view?.reloadList()
                    } else {
                        view?.updateButtonStatus(LessonDescriptionSettings.LESSON_APPLY_ERROR)
                    }
                },
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                }
            )
    }

    fun cancelClicked(appointmentId: String, serviceId: String) {
        api.cancelLesson(ApplyForGroupLessonDto(appointmentId, serviceId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view?.hideProgressBar()
                    if (it.code() == HTTP_OK) {
                        // After a cancel the button goes back to ENROLL_LESSON. Unlike apply, a
                        // non-200 reply here shows the common error message rather than a button
                        // status.
                        view?.updateButtonStatus(LessonDescriptionSettings.ENROLL_LESSON)
                        view?.reloadList()
                    } else {
                        view?.showCommonErrorMessage()
                    }
                },
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                }
            )
    }

    companion object {
        private const val HTTP_OK = 200
    }
}
