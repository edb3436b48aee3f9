/*
 * Loads the employees available for a service on a date and duration, shows them with the view's
 * preselected employee first, filters them by name as the user types, and submits a personal
 * lesson request whose HTTP status picks the dialog shown. Service id, date, duration and employee
 * id are all read from the view on each call. Both requests deliver on the Android main thread
 * because every callback touches the view. The employees list is the shared state:
 * requestEmployees fills it and searchEmployee only reads it, so a search before the first load
 * shows an empty list.
 */
package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.presenter

import com.yandex.metrica.YandexMetrica
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.entity.ServiceAvailableEmployeeEntity
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.interactor.ApplyForPersonalLessonTrainersInteractor
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.view.ApplyForPersonalLessonTrainersView

class ApplyForPersonalLessonTrainersPresenterImpl(
    view: ApplyForPersonalLessonTrainersView,
    private val interactor: ApplyForPersonalLessonTrainersInteractor,
    private val resourceProvider: ResourcesProviderImpl
) : BasePresenter2<ApplyForPersonalLessonTrainersView>(view), ApplyForPersonalLessonTrainersPresenter {

    /**
     * Cache of the last non-empty load. Filtering never changes it, so an empty query matches
     * every name and restores the full list.
     */
    private val employees: MutableList<ServiceAvailableEmployeeEntity> = mutableListOf()

    override fun requestEmployees() {
        // An empty result shows the not-found screen and keeps the previous cache. An error is
        // passed to ErrorHandler, then shows both a message and the not-found screen.
        interactor.getAvailableEmployees(
            view?.serviceId ?: "",
            view?.date ?: "",
            view?.duration ?: 0
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (it.isNotEmpty()) {
                        sortByServiceId(it)
                    } else {
                        view?.showEmployeeNotFoundScreen()
                    }
                },
                onError = {
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                    view?.showEmployeeNotFoundScreen()
                }
            )
    }

    // Moves the employee preselected for the service to the top of the list
    private fun sortByServiceId(data: List<ServiceAvailableEmployeeEntity>) {
        // The copy lets the reorder leave the incoming list untouched. Until the one removal, both
        // lists share the same order, so index i points at the same entry in each.
        employees.clear()
        employees.addAll(data)
        val selectedEmployeeId = view?.employeeId
        for (i in data.indices) {
            // Example: with ids [a, b, c] and preselected c, i = 2, c is removed and reinserted at
            // 0, giving [c, a, b]. Only the first match moves, and a missing or unmatched id keeps
            // the server order.
            if (data[i].employeeId == selectedEmployeeId) {
                employees.removeAt(i)
                employees.add(0, data[i])
                break
            }
        }
        view?.showEmployees(employees)
    }

    override fun searchEmployee(employeeName: String) {
        view.let { safeView ->
            safeView?.showEmployees(
                employees.filter {
                    // This is a case-insensitive substring match in the default locale, so "ann"
                    // matches "Anna". The view receives a new filtered list each time.
                    it.employeeName.lowercase(Locale.getDefault())
                        .contains(employeeName.lowercase(Locale.getDefault()))
                }.toMutableList()
            )
        }
    }

    override fun submitClicked(employeeId: String, dayTime: String) {
        // An empty or whitespace-only time stops here, before any request is sent.
        if (dayTime.trim().isBlank()) {
            view?.showTimeNotSelectedAlert()
        } else {
            view?.showProgressBar()
            // The request time is the view's date, a space, then the chosen dayTime.
            val time = view?.date + " " + dayTime
            // The progress bar is hidden on both the success and error paths before any dialog
            // appears.
            interactor.submitForPersonalLesson(
                employeeId,
                time,
                view?.serviceId ?: ""
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        view?.hideProgressBar()
                        showSubmitResulStatusDialog(it.code())
                    },
                    onError = {
                        view?.hideProgressBar()
                        ErrorHandler().handle(it)
                        showSubmitErrorDialog()
                    }
                )
        }
    }

    private fun showSubmitResulStatusDialog(code: Int) {
        // Only 200 reports the analytics event. 402, 406 and 409 each get their own message, and
        // 409 also passes an empty title. Any other code, including other 2xx codes, falls to the
        // generic error dialog.
        when(code) {
            HTTP_OK -> {
                YandexMetrica.reportEvent(MetricaEvent.USER_APPLIED_ON_PERSONAL_LESSON)
                view?.showDialog(
                    message = resourceProvider.getString(R.string.personal_training_alert_message_app_accepted)
                )
            }
            HTTP_PAYMENT_REQUIRED -> view?.showDialog(
                message = resourceProvider.getString(R.string.personal_training_alert_message__not_enroll_to_workout)
            )
            HTTP_NOT_ACCEPTABLE -> view?.showDialog(
                message = resourceProvider.getString(R.string.personal_training_alert_message_need_to_buy_service)
            )
            HTTP_CONFLICT -> view?.showDialog(
                title = "",
                message = resourceProvider.getString(R.string.personal_training_alert_message_failed_to_leave_request)
            )
            else -> showSubmitErrorDialog()
        }
    }

    /**
     * This dialog is shared by unrecognised status codes and by stream errors.
     */
    private fun showSubmitErrorDialog() {
        view?.showDialog(
            message = resourceProvider.getString(R.string.personal_training_alert_message_vot_execute_this_action))
    }

    companion object {
        private const val HTTP_OK = 200
        private const val HTTP_NOT_ACCEPTABLE = 406
        private const val HTTP_PAYMENT_REQUIRED = 402
        private const val HTTP_CONFLICT = 409
    }
}
