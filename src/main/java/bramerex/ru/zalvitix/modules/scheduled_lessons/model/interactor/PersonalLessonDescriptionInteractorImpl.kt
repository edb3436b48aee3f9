/*
 * Cancels a personal lesson and loads its coach. Both cancel methods wrap the appointment id in a
 * CancelLessonDto and pass the request to handleCancel. handleCancel runs the request on a new
 * thread and reports cancelSuccess or cancelError to the output on the main thread. getCoachData
 * asks for the trainer in the club currently selected in the database and maps the reply to
 * CoachData.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity.CancelLessonDto
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapper
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.network.ServiceFactory
import retrofit2.Response

/**
 * Персональное занятие клиента: отмена записи (подтверждённой или заявки) и данные тренера
 */
class PersonalLessonDescriptionInteractorImpl(
    db: DB,
    private val mapper: EmployeesMapper
) : BaseInteractor<PersonalLessonDescriptionInteractorOutput>(db), PersonalLessonDescriptionInteractor {

    override fun cancelAppointment(appointmentId: String) {
        handleCancel(ServiceFactory.getScheduledLessonsApiService().cancelLesson(CancelLessonDto(appointmentId)))
    }

    override fun cancelNotApprovedAppointment(appointmentId: String) {
        handleCancel(ServiceFactory.getScheduledLessonsApiService().cancelNotApprovedLesson(CancelLessonDto(appointmentId)))
    }

    /**
     * The caller subscribes. The request and the map both run on the io scheduler, so a caller
     * that touches views must add observeOn itself.
     */
    override fun getCoachData(coachId: String): Observable<CoachData> =
        ServiceFactory.getCoachApiService()
            .getTrainer(coachId, db.selectedClubId)
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it) }

    /**
     * Only status 200 counts as success, so 204 or 400 both end in cancelError. A thrown error,
     * such as a network failure, first goes to ErrorHandler and then also ends in cancelError.
     */
    private fun handleCancel(request: Observable<Response<ResponseBody>>) {
        request
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (it.code() == HTTP_OK) interactorOutput.cancelSuccess() else interactorOutput.cancelError()
                },
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.cancelError()
                }
            )
    }

    companion object {
        private const val HTTP_OK = 200
    }
}
