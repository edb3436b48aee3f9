/*
 * Runs the personal training booking screen for one coach. It loads the coach's services and busy
 * times through the interactor and keeps them in two lists. The user's choices are written back
 * into the view's item list, which is then shown again. Requests start from view callbacks such as
 * requestData, serviceSelected, submitClicked and chatClicked, and results come back through the
 * interactor output methods, most of which hide the progress bar and show items or a dialog.
 * Before busy times reach the time picker item, their start times are moved earlier to allow for
 * the selected service's duration.
 */
package bramerex.ru.zalvitix.modules.personal_training.presenter

import com.yandex.metrica.YandexMetrica
import java.util.Calendar
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.zalvitix.modules.personal_training.PersonalTrainingSettings
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.zalvitix.modules.personal_training.model.interactor.PersonalTrainingInteractor
import bramerex.ru.zalvitix.modules.personal_training.model.interactor.PersonalTrainingInteractorOutput
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.PersonalTrainingUIItemCreator
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.TimePickerItem
import bramerex.ru.zalvitix.modules.personal_training.router.PersonalTrainingRouter
import bramerex.ru.zalvitix.modules.personal_training.view.PersonalTrainingView
import bramerex.ru.zalvitix.modules.team.personal_appointment.model.entity.PersonalAppointmentTrainer
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter
import bramerex.ru.zalvitix.util.TimeFormatter

class PersonalTrainingPresenterImpl(
    interactor: PersonalTrainingInteractor,
    private val chatRoomIdInteractor: ChatRoomIdInteractor,
    private val uiItemCreator: PersonalTrainingUIItemCreator,
    private val router: PersonalTrainingRouter,
    private val resourceProvider: ResourcesProviderImpl
) : BasePresenter<PersonalTrainingView, PersonalTrainingInteractor>(interactor),
    PersonalTrainingPresenter,
    PersonalTrainingInteractorOutput,
    ChatRoomIdInteractorOutput {

    companion object {
        /**
         * Length of one time-picker slot in minutes; a service of exactly this length needs no
         * shift of busy starts.
         */
        val BUSY_TIME_STEP = PersonalTrainingSettings.MINUTES_INTERVAL
    }

    /**
     * Replaced as a whole in servicesReceived and searched by name in submitClicked and
     * prepareBusyTimes; with duplicate names the first match wins.
     */
    var services: MutableList<Service> = mutableListOf()
    /**
     * Holds busy times exactly as received, before any shift, so choosing another service
     * recomputes from these and shifts never add up.
     */
    var busyTimes: MutableList<BusyTime> = mutableListOf()

    override fun requestData() {
        view.showProgressBar()
        interactor.requestCoachServices(view.coachId)
    }

    override fun requestCoachBusyTime(coachId: String, date: String) {
        view.showProgressBar()
        interactor.requestCoachBusyTime(view.coachId, date)
    }

    override fun timeClicked() {

    }

    override fun servicesClicked() {
        view.showServicesPicker(services)
    }

    /**
     * Stores the picked service name in the first ServicesTitleValueItem and shows the list again;
     * a missing item skips the update.
     */
    override fun serviceSelected(service: String) {
        val data = view.data
        val items = data.filterIsInstance<ServicesTitleValueItem>()
        val servicesItem = items.firstOrNull()

        if (servicesItem != null) {
            servicesItem.value = service
            view.showInfo(data)
        }

        val timeItem = data.filterIsInstance<TimePickerItem>().firstOrNull()

        if (timeItem != null) {
            // Recomputes from the raw list so the shift follows the new service's duration.
            updateBusyTimes(busyTimes)
        }
    }

    override fun dateClicked() {
        view.showDatePicker()
    }

    override fun submitClicked() {
        // Unauthenticated users are sent to login before any field is checked.
        if (!User.instance.isAuthenticated()) {
            router.openLogin()
            return
        }

        val selectedService = getSelectedService()
        val selectedDate = getSelectedDate()
        val selectedTime = view.selectedTime

        // Any empty field stops here with a dialog, before the progress bar is shown.
        if (selectedService.isEmpty() || selectedDate.isEmpty() || selectedTime.isEmpty()) {
            view.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_fill_all_fields))
            return
        }

        view.showProgressBar()

        // An unmatched service name sends an empty id.
        val serviceId = services.firstOrNull { service -> service.name == selectedService }?.id ?: ""
        val coachId = view.coachId

        // The picked date's year is replaced with the current one, and dates before today move to
        // next year. For example, on 20 December a pick of 5 January becomes next year, while 20
        // December stays this year.
        val calendar = Calendar.getInstance()
        calendar.time = MonthNameAndDateFormatter.parse(selectedDate)
        val today = Calendar.getInstance()
        calendar.set(Calendar.YEAR, today.get(Calendar.YEAR))
        if (calendar.get(Calendar.MONTH) < today.get(Calendar.MONTH) ||
            (calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) < today.get(Calendar.DAY_OF_MONTH))) {
            calendar.add(Calendar.YEAR, 1)
        }

        val dateString = DateFormatterJson.format(calendar.time)

        // The request time is the JSON-formatted date, a space, then the time string from the
        // view.
        val timeString = "$dateString $selectedTime"

        interactor.applyForPersonalLesson(serviceId, coachId, timeString)
    }

    /**
     * Returns an empty string when there is no date item or it has no value.
     */
    private fun getSelectedDate(): String {
        val dateItem = view.data.filterIsInstance<DateTitleValueItem>().firstOrNull()
        return dateItem?.value ?: ""
    }

    private fun getSelectedService(): String {
        val servicesItem = view.data.filterIsInstance<ServicesTitleValueItem>().firstOrNull()
        return servicesItem?.value ?: ""
    }

    override fun chatClicked() {
        view.showProgressBar()
        chatRoomIdInteractor.requestChatRoomId(view.coachId)
    }

    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        // Trimming avoids a stray space when one name part is empty.
        router.openChat(roomId, "${user.userName} ${user.lastName}".trim(), view.coachId)
    }

    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_trainer_not_use_app))
    }

    override fun getChatRoomRequestReceived(requestCode: Int?, roomId: Int?, user: UserProfileData?) {}

    /**
     * Builds a fresh item list from the services, which replaces everything the view showed
     * before.
     */
    override fun servicesReceived(services: List<Service>) {
        this.services.clear()
        this.services.addAll(services)
        view?.showInfo(uiItemCreator.create(services))
        view?.hideProgressBar()
    }

    override fun availableTrainersReceived(trainers: List<PersonalAppointmentTrainer>) {
    }

    /**
     * Keeps the raw copy first so serviceSelected can rebuild from it later.
     */
    override fun busyTimeReceived(data: List<BusyTime>) {
        busyTimes.clear()
        busyTimes.addAll(data)
        updateBusyTimes(data)
    }

    /**
     * Puts the prepared busy times into the first TimePickerItem and shows the list again, or an
     * empty list if the view has none. It always hides the progress bar.
     */
    fun updateBusyTimes(data: List<BusyTime>) {
        val items = view?.data
        val timeItem = items?.filterIsInstance<TimePickerItem>()?.firstOrNull()

        if (timeItem != null) {
            timeItem?.busyTimes = prepareBusyTimes(data)
        }

        view?.showInfo(items ?: listOf())
        view?.hideProgressBar()
    }

    // Moves each busy start earlier by the part of the service duration beyond one step,
    // unless that would cross into the previous day.
    private fun extendBusyTimeFromStart(duration: Int, busyTimes: List<BusyTime>): List<BusyTime> {
        // For a service two steps long, the shift is one step. For example, with a 60-minute extra
        // span a busy start of 14:00 becomes 13:00, blocking starts that would run into the busy
        // period.
        val addingMinutes = duration - BUSY_TIME_STEP

        // Copies each BusyTime so the stored raw list is not changed by the new start times.
        return busyTimes.map { it.copy() }
            .map { busyTime ->
                val date = TimeFormatter.parse(busyTime.startTime)
                val calendar = Calendar.getInstance()

                // A start time that cannot be parsed is left unchanged.
                if (date != null) {
                    calendar.time = date
                    val calendarDay = calendar.get(Calendar.DAY_OF_MONTH)
                    calendar.add(Calendar.MINUTE, -addingMinutes)

                    // If the shift crosses midnight, the original start is kept.
                    if (calendarDay == calendar.get(Calendar.DAY_OF_MONTH)) {
                        val startTime = TimeFormatter.format(calendar.time)
                        busyTime.startTime = startTime
                    }
                }

                return@map busyTime
            }
    }

    private fun prepareBusyTimes(data: List<BusyTime>): List<BusyTime> {
        val selectedServiceName = getSelectedServiceName()
        val service = services.firstOrNull { it.name == selectedServiceName }

        // Returns a separate list even when no shift applies.
        val input = data.toList()

        // Busy times stay unshifted when no service matches the selection or its duration is
        // shorter than one step.
        if (service != null && service.duration >= BUSY_TIME_STEP) {
            return extendBusyTimeFromStart(service.duration, input)
        }

        return input
    }

    private fun getSelectedServiceName(): String {
        val servicesItem = view.data.filterIsInstance<ServicesTitleValueItem>().firstOrNull()
        return servicesItem?.value ?: ""
    }

    /**
     * Each error callback hides the progress bar and shows a dialog with an empty title and a
     * message specific to the failure.
     */
    override fun errorConflict() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_failed_to_leave_request))
    }

    override fun errorPaymentRequired() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message__not_enroll_to_workout))
    }

    override fun errorNoReasonToCreateAppointment() {
        view?.hideProgressBar()
        view.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_need_to_buy_service))
    }

    override fun successApplyForPersonalLesson() {
        // The analytics event is reported only on a successful application, before the
        // confirmation dialog.
        YandexMetrica.reportEvent(MetricaEvent.USER_APPLIED_ON_PERSONAL_LESSON)
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_app_accepted))
    }

    /**
     * Generic failure; uses the same dialog pattern as the other error callbacks.
     */
    override fun error() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_vot_execute_this_action))
    }
}
