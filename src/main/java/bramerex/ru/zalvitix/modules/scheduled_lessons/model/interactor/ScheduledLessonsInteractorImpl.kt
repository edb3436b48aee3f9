/*
 * Fetches the client's scheduled lessons and sends cancellation requests through the
 * scheduled-lessons API service, and reports every outcome to the interactorOutput supplied by
 * BaseInteractor. Each request is subscribed on a new thread and observed on the Android main
 * thread, so the output callbacks run there. Before delivery, lesson DTOs are flattened into
 * ScheduledLessonData with a nested CoachData. Failures go to ErrorHandler and are turned into an
 * empty lesson list or a cancelError call. The two cancel methods differ only in the endpoint they
 * call.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity.CancelLessonDto
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.CoachData
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.ScheduledLessonData
import bramerex.ru.zalvitix.network.ServiceFactory

/**
 * @constructor Создаёт реализацию интерактора работы с расписанием
 */
class ScheduledLessonsInteractorImpl(db: DB) :
    BaseInteractor<ScheduledLessonsInteractorOutput>(db),
    ScheduledLessonsInteractor {

    companion object {
        /**
         * A cancellation counts as successful only when the response code is exactly 200; any
         * other code, including other 2xx codes such as 204, is reported through cancelError.
         */
        private const val HTTP_OK = 200
    }

    /**
     * Each emission of the API observable produces one receiveLessons call carrying the whole
     * converted list. On a stream error, ErrorHandler handles the throwable first and then an
     * empty list is delivered, so the receiver still gets a result.
     */
    override fun requestLessons() {
        ServiceFactory.getScheduledLessonsApiService()
            .getScheduledLessons()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { list ->
                list.map { lessonDto ->
                    with(lessonDto) {
                        // Fields are copied one to one, except that coach.image becomes imageUrl
                        // and a null isClientInWaitingList becomes false.
                        ScheduledLessonData(
                            name = name,
                            date = date,
                            startTime = startTime,
                            endTime = endTime,
                            appointmentId = appointmentId,
                            place = place,
                            isApproved = isApproved,
                            coachData = CoachData(
                                name = coach.name,
                                lastName = coach.lastName,
                                imageUrl = coach.image,
                                crmId = coach.crmId,
                                position = coach.position,
                                phone = coach.phone
                            ),
                            type = type,
                            color = color,
                            description = description,
                            availability = availability,
                            isClientInWaitingList = isClientInWaitingList ?: false
                        )
                    }
                }
            }
            .subscribeBy(
                onNext = { list ->
                    interactorOutput.receiveLessons(list)
                },
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.receiveLessons(emptyList())
                }
            )
    }

    /**
     * Sends the appointment id wrapped in CancelLessonDto to cancelNotApprovedLesson. The response
     * code then selects cancelSuccess or cancelError.
     */
    override fun cancelNotApprovedAppointment(appointmentId: String) {
        ServiceFactory.getScheduledLessonsApiService()
            .cancelNotApprovedLesson(CancelLessonDto(appointmentId))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (it.code() == HTTP_OK) {
                        interactorOutput.cancelSuccess()
                    } else {
                        // Reached for any emitted response whose code is not 200, for example 404
                        // or 500.
                        interactorOutput.cancelError()
                    }
                },
                onError = {
                    interactorOutput.cancelError()
                    ErrorHandler().handle(it)
                }
            )
    }

    /**
     * Uses the same flow as cancelNotApprovedAppointment but calls cancelLesson. On a stream error
     * the output is notified before ErrorHandler handles the throwable, the reverse of the order
     * used in requestLessons.
     */
    override fun cancelAppointment(appointmentId: String) {
        ServiceFactory.getScheduledLessonsApiService()
            .cancelLesson(CancelLessonDto(appointmentId))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (it.code() == HTTP_OK) {
                        interactorOutput.cancelSuccess()
                    } else {
                        interactorOutput.cancelError()
                    }
                },
                onError = {
                    interactorOutput.cancelError()
                    ErrorHandler().handle(it)
                }
            )
    }
}
