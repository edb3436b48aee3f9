/*
 * Drives the lesson request form: it checks the selections held in the shared storage, then sends
 * the request through the interactor and shows the outcome on the view. The constructor copies the
 * view's trainer id into the storage. A submit validates service, date and time in that order
 * before it shows progress and subscribes.
 */
package bramerex.ru.zalvitix.screens.apply_for_personal_lesson.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.interactor.ApplyForPersonalLessonScreenInteractor
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.view.ApplyForPersonalLessonScreenView

class ApplyForPersonalLessonScreenPresenterImpl(
    view: ApplyForPersonalLessonScreenView,
    private val interactor: ApplyForPersonalLessonScreenInteractor,
    private val screenStorage: ApplyForPersonalLessonScreenStorage,
    private val cookieManager: CookieManager,
): BasePresenter2<ApplyForPersonalLessonScreenView>(view), ApplyForPersonalLessonScreenPresenter {

    /**
     * Runs on construction, so the storage's trainerId is overwritten with the id from each new
     * view. That includes an empty string when the screen has no trainer id argument.
     */
    init {
        view.let {
            screenStorage.trainerId = it.getTrainerId()
        }
    }

    override fun submitButtonClicked() {
        // Stops at the first missing selection; the view has already shown the matching error, so
        // no progress bar appears.
        if (!checkParameters()) return
        view?.showProgressBar()
        // Results are observed on the Android main thread because both callbacks touch the view,
        // and both hide the progress bar. On success, the dialog uses the server title or an empty
        // one. It uses the server message, or the accepted-request string when the message is
        // null. The rate dialog is requested only when cookieManager reports a user who is not the
        // main user.
        interactor.applyForPersonalLesson()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                },
                onNext = { responseModel ->
                    if (!cookieManager.isMainUser())
                        view?.showRateAppDialog()
                    view?.hideProgressBar()
                    view?.showDialog(
                        title = responseModel.title ?: "",
                        message = responseModel.message ?: ZalviTixApp.appContext.getString(R.string.personal_training_alert_message_app_accepted)
                    )
                }
            )
    }

    /**
     * Returns false on the first missing value, checking service, then date, then time. For
     * example, with no service and no date, only the service error is shown.
     */
    private fun checkParameters(): Boolean {
        screenStorage.let {
            if (it.service == null) {
                view?.showServiceNotSelectedError()
                return false
            }
            if (it.date == null) {
                view?.showDateNotSelectedError()
                return false
            }
            if (it.time == null) {
                view?.showTimeNotSelectedError()
                return false
            }
        }
        return true
    }
}
