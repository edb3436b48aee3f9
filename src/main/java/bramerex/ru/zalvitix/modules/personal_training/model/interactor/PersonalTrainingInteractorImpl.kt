/*
 * Sends personal-training requests to the API for the club currently selected in db and reports
 * each outcome to interactorOutput. Every request runs its network call on a new thread and
 * delivers its results on the Android main thread, so output callbacks can touch the UI. When the
 * call itself fails, interactorOutput.error() is called first and ErrorHandler then handles the
 * throwable. Only applyForPersonalLesson looks at the HTTP status; the other requests pass the
 * response straight to their output method.
 */
package bramerex.ru.zalvitix.modules.personal_training.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.personal_training.model.dto.ApplyForPersonalLessonDto
import bramerex.ru.zalvitix.modules.personal_training.model.dto.GetAvailableTrainersDto
import bramerex.ru.zalvitix.modules.personal_training.model.dto.GetBusyTimeDto
import bramerex.ru.zalvitix.modules.personal_training.model.dto.ServiceDto
import bramerex.ru.zalvitix.modules.personal_training.model.entity.GetCoachServicesRequestBody
import bramerex.ru.zalvitix.modules.team.personal_appointment.model.entity.PersonalAppointmentTrainer
import bramerex.ru.zalvitix.network.ServiceFactory

class PersonalTrainingInteractorImpl(db: DB) : BaseInteractor<PersonalTrainingInteractorOutput>(db), PersonalTrainingInteractor {

    /**
     * Status codes that applyForPersonalLesson compares against; only 200, 406, 402 and 409 are
     * matched there.
     */
    companion object {
        //HTTP STATUS
        private const val HTTP_OK = 200
        private const val HTTP_NOT_FOUND = 404
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_NOT_AUTHORIZED = 401
        private const val HTTP_NOT_ACCEPTABLE = 406
        private const val HTTP_PAYMENT_REQUIRED = 402
        private const val HTTP_CONFLICT = 409
        private const val HTTP_LESSON_NOT_AVAILABLE = 412
    }

    override fun requestCoachBusyTime(coachId: String, date: String) {
        // The club id is read on each call, so a change of the selected club affects the next
        // request without rebuilding the interactor.
        val clubId = db.selectedClub.club.id
        val dto = GetBusyTimeDto(coachId, date, clubId)
        ServiceFactory.getPersonalTrainingApiService()
                .getBusyTime(dto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            interactorOutput.error()
                            ErrorHandler().handle(it)
                        },
                        onNext = { interactorOutput.busyTimeReceived(it) }
                )
    }

    override fun requestAvailableTrainers(service: Service, date: String, time: String) {
        val clubId = db.selectedClub.club.id
        // The service id is sent twice: once on its own and once inside ServiceDto together with
        // the service duration.
        val dto = GetAvailableTrainersDto(service.id, ServiceDto(service.id, service.duration), date, time, clubId)
        ServiceFactory.getPersonalTrainingApiService()
                .getAvailableTrainers(dto)
                .subscribeOn(Schedulers.newThread())
                .map {
                    it.map {
                        // Each nullable trainer field is replaced by an empty string before the
                        // list reaches the output. This mapping runs on the background thread
                        // because it comes before observeOn.
                        PersonalAppointmentTrainer(it.name.orEmpty(), it.coachId.orEmpty(), it.position.orEmpty(), it.phone.orEmpty(), it.imageUrl.orEmpty())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            interactorOutput.error()
                            ErrorHandler().handle(it)
                        },
                        onNext = { interactorOutput.availableTrainersReceived(it) }
                )
    }

    override fun requestAllServices() {
        val clubId = db.selectedClub.club.id
        // Uses the same body type as requestCoachServices, but with an empty string where the
        // coach id goes.
        val body = GetCoachServicesRequestBody("", clubId)
        ServiceFactory.getPersonalTrainingApiService()
                .getAllServices(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            interactorOutput.error()
                            ErrorHandler().handle(it)
                        },
                        onNext = {
                            interactorOutput.servicesReceived(it)
                        }
                )
    }

    /**
     * Results go to the same servicesReceived callback as requestAllServices, so the output cannot
     * tell which request a list came from.
     */
    override fun requestCoachServices(coachId: String) {
        val clubId = db.selectedClub.club.id
        val body = GetCoachServicesRequestBody(coachId, clubId)
        ServiceFactory.getPersonalTrainingApiService()
                .getCoachServices(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            interactorOutput.error()
                            ErrorHandler().handle(it)
                        },
                        onNext = {
                            interactorOutput.servicesReceived(it)
                        }
                )
    }

    /**
     * Unlike the other requests, the reply is sorted by its status code rather than passed on, and
     * nothing from its body reaches the output.
     */
    override fun applyForPersonalLesson(serviceId: String, coachId: String, dateTime: String) {
        val clubId = db.selectedClub.club.id
        val dto = ApplyForPersonalLessonDto(serviceId, coachId, dateTime, clubId)
        ServiceFactory.getPersonalTrainingApiService()
                .setAppointmentForApproval(dto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            interactorOutput.error()
                            ErrorHandler().handle(it)
                        },
                        onNext = {
                            when (it.code()) {
                                // Only the status code decides the outcome: for example, a 409
                                // reply calls errorConflict, while a 404, a 412 or any other code
                                // not listed here falls to the generic error(). Failures of the
                                // call itself go through onError instead.
                                HTTP_OK -> interactorOutput.successApplyForPersonalLesson()
                                HTTP_NOT_ACCEPTABLE -> interactorOutput.errorNoReasonToCreateAppointment()
                                HTTP_PAYMENT_REQUIRED -> interactorOutput.errorPaymentRequired()
                                HTTP_CONFLICT -> interactorOutput.errorConflict()
                                else -> interactorOutput.error()
                            }
                        }
                )
    }
}
