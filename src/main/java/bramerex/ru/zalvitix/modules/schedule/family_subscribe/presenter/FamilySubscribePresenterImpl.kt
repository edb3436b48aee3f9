/*
 * Runs the family enrollment sheet. requestData loads the family, hands the mapped items to the
 * view and keeps the UserFamilyItem entries. In lesson mode it then requests each member's record
 * status, stores each result by crmId and refreshes that member's row. buttonBound turns the
 * stored status into a button state whenever a row is bound. subscribeClicked uses the same status
 * to book, cancel or route to a paid service, and re-requests status after a successful booking or
 * cancel. Outside lesson mode, every button is enabled and a tap opens the coach form.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.AccountRecordStatusItem
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.UserFamilyItem
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.interactor.FamilySubscribeInteractor
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.mapper.FamilySubscribeMapper
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.router.FamilySubscribeRouter
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.view.FamilySubscribeFragment
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.view.FamilySubscribeView
import bramerex.ru.zalvitix.ui.RelativeSubscribeButton

class FamilySubscribePresenterImpl(
    view: FamilySubscribeView,
    private val interactor: FamilySubscribeInteractor,
    private val mapper: FamilySubscribeMapper,
    private val router: FamilySubscribeRouter
) : BasePresenter2<FamilySubscribeView>(view), FamilySubscribePresenter {

    /**
     * A member's index here is used as the adapter position when a row is refreshed, so it must
     * follow the order the view shows.
     */
    private val users = mutableListOf<UserFamilyItem>()
    /**
     * Latest status per member, keyed by crmId. A missing key means the status has not arrived yet
     * or its request failed.
     */
    private val statuses = mutableMapOf<String, AccountRecordStatusItem>()

    /**
     * Lesson mode needs both the lesson flag and lesson data. Opened from a coach, or with no
     * lesson attached, the sheet only launches the coach form.
     */
    private val isLessonMode: Boolean
        get() = view?.openedFromData == FamilySubscribeFragment.OPENED_FROM_LESSON && view?.lessonData != null

    /**
     * statuses is cleared together with the list, so results from an earlier load do not apply to
     * the new rows. Status requests start after showUsers, so each refresh has a row to update.
     */
    override fun requestData() {
        view?.showProgressBar()
        interactor.getFamilyUsers()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { list ->
                    view?.hideProgressBar()
                    val items = mapper.map(list)
                    users.clear()
                    users.addAll(items.filterIsInstance<UserFamilyItem>())
                    statuses.clear()
                    view?.showUsers(items)
                    if (isLessonMode) users.forEachIndexed { index, user -> requestStatus(index, user) }
                },
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                }
            )
    }

    /**
     * Returns without doing anything when no lesson is attached. On success, the member's error
     * text is cleared if they may book or are already booked, and taken from the status otherwise.
     * On failure only isFirstRequest is dropped; with no stored status, the button then ends up
     * disabled.
     */
    private fun requestStatus(index: Int, user: UserFamilyItem) {
        val lesson = view?.lessonData ?: return
        interactor.onRequestRecordStatus(lesson.appointmentId, lesson.date, user.crmId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { status ->
                    statuses[user.crmId] = status
                    user.isFirstRequest = false
                    user.errorMessage = if (status.access || status.entry) "" else status.errorMessage
                    view?.updateSubscribeButton(index)
                },
                onError = {
                    ErrorHandler().handle(it)
                    user.isFirstRequest = false
                    view?.updateSubscribeButton(index)
                }
            )
    }

    override fun buttonBound(user: UserFamilyItem, button: RelativeSubscribeButton) {
        if (!isLessonMode) {
            view?.onChangeButtonState(button, RelativeSubscribeButton.STATE_ENABLED)
            return
        }
        val status = statuses[user.crmId]
        // Order matters: entry is checked before access, so a booked member gets a cancel button
        // even when access is also true. With no status, the button shows progress while the first
        // request is pending and is disabled after it. Example: access false with price 350 gives
        // an enabled button carrying the price. Access false with price 0 disables the button and
        // shows the error under the name.
        when {
            status == null && user.isFirstRequest -> view?.showButtonProgress(button)
            status == null -> view?.onChangeButtonState(button, RelativeSubscribeButton.STATE_DISABLED)
            status.entry -> view?.onChangeButtonState(button, RelativeSubscribeButton.STATE_ON_CANCEL)
            status.access -> view?.onChangeButtonState(button, RelativeSubscribeButton.STATE_ENABLED)
            status.price > 0F -> view?.onChangeButtonState(button, RelativeSubscribeButton.STATE_ENABLED, status.price)
            else -> {
                view?.onChangeButtonState(button, RelativeSubscribeButton.STATE_DISABLED)
                view?.showErrorMessageUnderClientName(status, user.crmId)
            }
        }
    }

    override fun subscribeClicked(user: UserFamilyItem, button: RelativeSubscribeButton) {
        val currentView = view ?: return
        if (!isLessonMode) {
            // Outside lesson mode a tap opens the coach form with the initial token and the
            // member's token, then closes the sheet.
            router.showForm(currentView.coach, currentView.initUserToken, user.token)
            currentView.dismissPullUp()
            return
        }
        val lesson = currentView.lessonData ?: return
        // A tap does nothing until the member's status has arrived.
        val status = statuses[user.crmId] ?: return
        val index = users.indexOf(user)
        // A status with no entry, no access and no price matches no branch, so the tap is ignored.
        when {
            status.entry -> {
                // Progress is not hidden on success here; requestStatus refreshes the row
                // afterwards. Only a failure hides it, in onActionError.
                currentView.showButtonProgress(button)
                interactor.cancelClientLesson(user.crmId, lesson.appointmentId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onNext = { requestStatus(index, user) },
                        onError = { error -> onActionError(error, button) }
                    )
            }
            status.access -> {
                currentView.showButtonProgress(button)
                interactor.applyForGroupLesson(user.crmId, lesson)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onNext = { requestStatus(index, user) },
                        onError = { error -> onActionError(error, button) }
                    )
            }
            // A paid lesson without access opens the service description with the lesson's coach
            // as seller and the member as client, then closes the sheet.
            status.price > 0F -> {
                router.openServiceDescription(
                    lesson.serviceId,
                    lesson.coachId,
                    lesson.name,
                    lesson.description,
                    user.token,
                    user.crmId,
                    lesson.appointmentId
                )
                currentView.dismissPullUp()
            }
        }
    }

    /**
     * Shared failure path for booking and cancelling.
     */
    private fun onActionError(error: Throwable, button: RelativeSubscribeButton) {
        ErrorHandler().handle(error)
        view?.hideButtonProgress(button)
        view?.showCommonErrorMessage()
    }
}
