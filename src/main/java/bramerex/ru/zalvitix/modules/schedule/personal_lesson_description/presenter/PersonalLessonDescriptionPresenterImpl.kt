/*
 * Presenter for a personal lesson's description screen. It sends cancel and coach-loading requests
 * to the interactor and gets cancel results back through the interactor output callbacks that it
 * implements. The cancel request takes one of two interactor calls depending on whether the
 * appointment is approved, and both outcomes hide the progress bar. The coach loaded by
 * requestData is cached in coachData, and coachItemClicked later hands it to the router.
 */
package bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.presenter

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.schedule.lesson_description.router.LessonDescriptionRouter
import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionView
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractor
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractorOutput
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

class PersonalLessonDescriptionPresenterImpl constructor(
    interactor: PersonalLessonDescriptionInteractor,
    private val router: LessonDescriptionRouter,
    val resourcesProvider: ResourcesProviderImpl
) : BasePresenter<PersonalLessonDescriptionView, PersonalLessonDescriptionInteractor>(interactor),
    PersonalLessonDescriptionPresenter, PersonalLessonDescriptionInteractorOutput {

    /**
     * Coach cached from the last emission of getCoachData. It stays null until that stream emits,
     * and while it is null a tap on the coach item does nothing.
     */
    private var coachData: CoachData? = null

    override fun cancelSuccess() {
        view?.hideProgressBar()
        // The dialog has an empty title, and its message is the success text from resources.
        view?.showDialog(
                "",
                resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_lesson_success_cancel),
        )
        // The more screen is refreshed before back() closes this screen.
        view?.updateMoreScreen()
        view?.back()
    }

    override fun cancelError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun cancelClicked(appointmentId: String, isApproved: Boolean) {
        // Approved appointments go to cancelAppointment without showing a progress bar here, while
        // not-approved ones show it first and use cancelNotApprovedAppointment.
        if (isApproved) {
            interactor.cancelAppointment(appointmentId)
        } else {
            view.showProgressBar()
            interactor.cancelNotApprovedAppointment(appointmentId)
        }
    }

    override fun coachItemClicked() {
        coachData?.let {
            router.openCoach(it)
        }
    }

    override fun requestData() {
        // The comparison with false skips loading when view is null, since null is not equal to
        // false, and also when bookingKey is true.
        if (view?.bookingKey == false) {
            interactor.getCoachData(view.coachId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = { ErrorHandler().handle(it) },
                            onNext = { coaches -> coachData = coaches }
                    )
        }
    }

    /**
     * Returns the first coach with a non-empty id that equals the view's coachId. Example: for ids
     * ["", "7", "7"] and view coachId "7", it returns the first "7". It returns null for a null
     * list, when nothing matches, or when view is null.
     */
    private fun extractCoach(coaches: List<CoachData>?): CoachData? {
        var coach: CoachData? = null
        Log.v("LessonDescription", "it.coachId =   view?.getCoachId() = ${view?.coachId}")
        // Dropping empty ids first means an empty coachId on the view never matches any coach.
        coaches?.filter { it.coachId.isNotEmpty() }?.forEach { coachData ->
            if (coachData.coachId == view?.coachId) {
                coach = coachData
                return coach
            }
        }
        return coach
    }
}
