/*
 * Drives a personal-training booking screen: the user picks a service, a date and a time, the
 * presenter asks the training interactor which trainers are free then, and lets the user enroll
 * with a trainer or open a chat with one. Requests go out through the two interactors, and answers
 * come back through the output callbacks implemented here. Every callback with a body hides the
 * progress bar before it updates the view. The loaded services and the trainer id of the pending
 * chat request are kept in fields between calls. requestData should run first, because each
 * service lookup matches names against the list it fills.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment.presenter

import com.yandex.metrica.YandexMetrica
import java.text.ParseException
import java.util.Date
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.zalvitix.modules.personal_training.model.interactor.PersonalTrainingInteractor
import bramerex.ru.zalvitix.modules.personal_training.model.interactor.PersonalTrainingInteractorOutput
import bramerex.ru.zalvitix.modules.team.personal_appointment.model.entity.PersonalAppointmentTrainer
import bramerex.ru.zalvitix.modules.team.personal_appointment.router.PersonalAppointmentRouter
import bramerex.ru.zalvitix.modules.team.personal_appointment.view.PersonalAppointmentView
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.TimeFormatter

class PersonalAppointmentPresenterImpl(val view: PersonalAppointmentView,
                                       val chatRoomIdInteractor: ChatRoomIdInteractor,
                                       val interactor: PersonalTrainingInteractor,
                                       val router: PersonalAppointmentRouter,
                                       val resourceProvider: ResourcesProviderImpl
): PersonalAppointmentPresenter, PersonalTrainingInteractorOutput, ChatRoomIdInteractorOutput {

    override fun trainerClicked(item: PersonalAppointmentTrainerItem) {

    }

    /**
     * Filled only by servicesReceived. Looked up by name in requestAvailableTrainers and
     * enrollClicked, so if two services share a name, find returns the first one.
     */
    var services: MutableList<Service> = ArrayList()

    /**
     * Set in chatClicked and read in getChatRoomSuccess. A second chat click before the first
     * answer arrives overwrites it, and the chat then opens with the later trainer id.
     */
    var chatTrainerId = ""

    override fun requestData() {
        view.showProgressBar()
        interactor.requestAllServices()
    }

    /**
     * Does nothing, and makes no request, when the view has no services item.
     */
    override fun serviceSelected(service: String) {
        view.servicesItem?.apply {
            value = service

            view.updateView()
            requestAvailableTrainers()
        }
    }

    /**
     * Falls back to "" when the item or its value is null. The success message in
     * successApplyForPersonalLesson uses this value.
     */
    private fun getSelectedServiceName(): String {
        view.servicesItem?.value?.let {
            return it
        }

        return ""
    }

    /**
     * An empty list means the services have not loaded yet or there are none. In both cases an
     * alert is shown instead of the picker.
     */
    override fun serviceClicked() {
        if (services.isEmpty()) {
            view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_trainer_have_not_services))
            return
        }

        view.showServicesPicker(services)
    }

    override fun buyCoachServicesSelected(trainerId: String) {
        router.showCoachServices(trainerId)
    }

    /**
     * Runs only when the view has all three items. The trainer query fires after every service,
     * date or time change, even while other fields are still empty.
     */
    private fun requestAvailableTrainers() {
        view.servicesItem?.let { servicesItem ->
            view.dateItem?.let { date ->
                view.timeItem?.let { time ->
                    view.showProgressBar()

                    // A selected name with no match in the loaded services ends the request with
                    // an alert. The progress bar is hidden first, because it was already shown
                    // above.
                    val selectedService = services.find { it.name == servicesItem.value }
                    if (selectedService == null) {
                        view.hideProgressBar()
                        view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_service_not_found))
                        return
                    }

                    var genericDate = ""
                    var genericTime = time.value

                    // The shown date is parsed back with DateFormatter and written again with
                    // DateFormatterJson for the request. An empty date, a null parse result or a
                    // parse failure leaves genericDate as "". The time is sent exactly as shown.
                    if (date.value.isNotEmpty()) {
                        try {
                            DateFormatter.parse(date.value)?.let {
                                val dateJson = DateFormatterJson.format(it)

                                genericDate = dateJson
                            }
                        } catch (e: ParseException) {
                            // an unparseable date is sent as empty
                        }
                    }

                    interactor.requestAvailableTrainers(selectedService, genericDate, genericTime)
                }
            }
        }
    }

    override fun dateClicked() {
        view.showDatePicker(null)
    }

    /**
     * Writes the formatted date into the item, then queries trainers again so the list matches the
     * new date.
     */
    override fun dateSelected(date: Date) {
        view.dateItem?.apply {
            DateFormatter.format(date).also {
                value = it
            }
            view.updateView()

            requestAvailableTrainers()
        }
    }

    /**
     * Same flow as dateSelected, but the value is formatted with TimeFormatter.
     */
    override fun timeSelected(time: Date) {
        view.timeItem?.apply {
            TimeFormatter.format(time).also {
                value = it
            }
            view.updateView()

            requestAvailableTrainers()
        }
    }

    override fun timeClicked() {
        view.showTimePicker()
    }

    /**
     * Shows progress until getChatRoomSuccess, getChatErrorUserNotFound or another callback hides
     * it.
     */
    override fun chatClicked(trainerId: String) {
        view.showProgressBar()
        chatTrainerId = trainerId
        chatRoomIdInteractor.requestChatRoomId(trainerId)
    }

    /**
     * Checks the service, then the date, then the time. The first missing one shows its own alert
     * and stops enrollment. The slot is sent as the date in JSON format, a space, and the time as
     * shown.
     */
    override fun enrollClicked(trainerId: String) {
        view.servicesItem?.let { servicesItem ->
            view.dateItem?.let { dateItem ->
                view.timeItem?.let { timeItem ->
                    val selectedService = services.find { it.name == servicesItem.value }
                    // A name that matches no loaded service yields "", so it gets the same alert
                    // as having no service selected.
                    val selectedServiceId = selectedService?.id ?: ""
                    if (selectedServiceId.isEmpty()) {
                        view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_choose_service))
                        return
                    }

                    if (dateItem.value.isEmpty()) {
                        view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_choose_date))
                        return
                    }

                    var genericDate = ""

                    try {
                        DateFormatter.parse(dateItem.value)?.let {
                            val dateJson = DateFormatterJson.format(it)

                            genericDate = dateJson
                        }
                    } catch (e: ParseException) {
                        view.showCommonErrorMessage()
                    }

                    if (timeItem.value.isEmpty()) {
                        view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_choose_time))

                        return
                    }

                    view.showProgressBar()
                    interactor.applyForPersonalLesson(
                        selectedServiceId,
                        trainerId,
                        genericDate + " " + timeItem.value)
                }
            }
        }
    }

    /**
     * Copies the name, id, position, phone and photo of each trainer into an item for the view.
     */
    override fun availableTrainersReceived(trainers: List<PersonalAppointmentTrainer>) {
        view.hideProgressBar()

        val trainerItems: List<PersonalAppointmentTrainerItem> = trainers.map {
            PersonalAppointmentTrainerItem(it.name, it.trainerId, it.position, it.phone, it.photo)
        }

        view.showAvailableTrainers(trainerItems)
    }

    /**
     * Replaces the list instead of adding to it, so calling requestData again does not create
     * duplicates.
     */
    override fun servicesReceived(services: List<Service>) {
        view.hideProgressBar()

        this.services.clear()
        this.services.addAll(services)
    }

    override fun busyTimeReceived(data: List<BusyTime>) {

    }

    override fun errorNoReasonToCreateAppointment() {
        view.hideProgressBar()
        view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_need_to_buy_service))
    }

    /**
     * The service name is read from the view when this callback runs, so it shows whatever is
     * selected at that moment.
     */
    override fun successApplyForPersonalLesson() {
        view.hideProgressBar()
        YandexMetrica.reportEvent(MetricaEvent.USER_APPLIED_ON_PERSONAL_LESSON)
        view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_service_to_apply_with_arguments,
            getSelectedServiceName()))
    }

    /**
     * A conflict from the interactor gets its own alert, apart from errorPaymentRequired and the
     * generic error.
     */
    override fun errorConflict() {
        view.hideProgressBar()
        view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_not_leave_service))
    }

    override fun errorPaymentRequired() {
        view.hideProgressBar()
        view.showDialog("", resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_not_enroll_to_lesson))
    }

    override fun error() {
        view.hideProgressBar()
        view.showCommonErrorMessage()
    }

    override fun getChatRoomRequestReceived(requestCode: Int?, roomId: Int?, user: UserProfileData?) {

    }

    /**
     * Opens the room with the nickname returned in the response and the trainer id saved by
     * chatClicked.
     */
    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view.hideProgressBar()
        router.openChat(roomId, user.nickName, chatTrainerId)
    }

    /**
     * Alerts the user when the trainer has no user to open a chat with.
     */
    override fun getChatErrorUserNotFound() {
        view.hideProgressBar()
        view.showDialog("", resourceProvider.getString(R.string.scheduled_lessons_alert_msg_not_use_app))
    }
}
