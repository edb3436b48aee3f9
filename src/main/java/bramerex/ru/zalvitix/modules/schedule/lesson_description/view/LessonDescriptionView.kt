/*
 * Contract for the group lesson description screen. Read-only properties give the lesson data,
 * coach id, user token, button status and finished flag to whoever drives the screen. The methods
 * switch the loading states, slot counts, appointment button states, error texts and the
 * recorded-clients block.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.dataFromKmm.client.ClientDto
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

interface LessonDescriptionView : BaseView {
    /**
     * Current state text of the appointment button.
     */
    val buttonStatus: String
    fun showErrorMessageFull(errorText: String)
    fun hideErrorMessageFullText()

    fun showAvailableSlotsLoadingAnimation()
    fun showAvailableSlots(value: Int)

    fun enableSubscribeButton(enable: Boolean)
    val isLessonFinished: Boolean
    val coachId: String
    val lessonData: TimeTableLessonData
    val userToken: String

    fun coachItemEnable(visibility: Boolean)
    fun showRecordInfo()
    /**
     * Both waiting-list flags default to false, so a call with only a title shows the button
     * without waiting-list state.
     */
    fun showAppointmentButton(title: String, isWaitingListAvailable: Boolean = false, isClientOnWaitingList: Boolean = false)
    fun showPaymentButton(price: Float)
    fun showErrorOnButton(title: String)
    fun hideAppointmentButton()
    fun showAppointmentButtonDisabled()
    /**
     * Puts the button into its no-entry state, as opposed to showing it disabled or hiding it.
     */
    fun makeAppointmentButtonNoEntry()
    fun showLessonFinishedBlock()
    fun showRecordedClientsViewNoEntry(flag: Boolean)
    /**
     * The free slot count is passed with the client list, so the view can show both in one update.
     */
    fun updateRecordedClientsView(list: List<ClientDto>, availableSlots: Int)

    fun hideSkeleton()
    fun changeAvailableSlotsText(text: String)
    fun showShareDialog(descriptionInvite: String)
    fun changeWaitingListBtnState(isOnWaitingList: Boolean)

    fun hideRefreshProgressBar()

    /**
     * This has an empty default body, so implementers need not override it, and on those that
     * don't, the call does nothing.
     */
    fun showLessonCancelErrorAlert(message: String) {}
}
