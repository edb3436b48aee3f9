/*
 * Drives the scheduled-lessons screen. It asks the interactor for lessons, converts them with
 * ScheduledLessonsMapper for the view, and turns taps into phone calls, chat requests,
 * cancellations or router navigation. It acts as both the lessons interactor output and the
 * chat-room interactor output, so each result callback hides the progress bar and then shows data,
 * an error or a dialog. A successful cancellation triggers a fresh lessons request instead of
 * editing the list in place. chatClicked stores the coach's CRM id in chatUserId, and
 * getChatRoomSuccess later passes that id to the router.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractor
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractorOutput
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.PersonalLessonItem
import bramerex.ru.zalvitix.modules.scheduled_lessons.router.ScheduledLessonsRouter
import bramerex.ru.zalvitix.modules.scheduled_lessons.view.ScheduledLessonsView

/**
 * @constructor Создаёт реализацию презентера экрана с расписанием занятий
 */
class ScheduledLessonsPresenterImpl(
    interactor: ScheduledLessonsInteractor,
    private val chatRoomIdInteractor: ChatRoomIdInteractor,
    private val router: ScheduledLessonsRouter,
    private val mapper: ScheduledLessonsMapper,
    val resourcesProvider: ResourcesProviderImpl
) : BasePresenter<ScheduledLessonsView, ScheduledLessonsInteractor>(
    interactor
), ScheduledLessonsPresenter, ScheduledLessonsInteractorOutput, ChatRoomIdInteractorOutput {

    /**
     * Holds the CRM id from the latest chatClicked call. It stays empty until the first click and
     * is overwritten on each click, so a chat success opens the chat with the most recently
     * clicked id.
     */
    var chatUserId = ""
    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        // The display name is "userName lastName" with the outer spaces trimmed, so userName
        // "Anna" with an empty lastName becomes "Anna".
        router.openChat(roomId, "${user.userName} ${user.lastName}".trim(), chatUserId)
    }

    /**
     * This callback is ignored: the progress bar, the view and the router are not touched.
     */
    override fun getChatRoomRequestReceived(requestCode: Int?, roomId: Int?, user: UserProfileData?) {}

    override fun error() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        // The dialog has an empty title and takes its message from a string resource.
        view?.showDialog("", resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_not_use_app))
    }

    override fun requestLessons() {
        interactor.requestLessons()
    }

    override fun cancelSuccess() {
        // The whole list is reloaded; receiveLessons then hides the progress bar that
        // cancelClicked may have shown.
        requestLessons()
    }

    override fun cancelError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    /**
     * Also runs after a failed load with an empty list, so the progress bar is hidden in both
     * cases and the mapper may receive an empty list.
     */
    override fun receiveLessons(lessons: List<ScheduledLessonData>) {
        view?.hideProgressBar()
        view?.showPersonalLessons(mapper.map(lessons))
    }

    override fun phoneClicked(phone: String) {
        // An empty phone number shows an explanatory dialog instead of dialing and returns early.
        if (phone.isEmpty()) {
            view.showDialog(
                "",
                resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_trainer_is_not_listed_app)
            )
            return
        }

        // A plus sign is prepended to the stored digits, so "79001234567" is dialed as
        // "+79001234567".
        view.call("+$phone")
    }

    override fun chatClicked(crmId: String) {
        // The id is saved before the request because getChatRoomSuccess receives no CRM id of its
        // own.
        chatUserId = crmId
        chatRoomIdInteractor.requestChatRoomId(crmId)
    }

    /**
     * The progress bar is shown only in the not-approved branch. Both branches finish through
     * cancelSuccess or cancelError from the interactor.
     */
    override fun cancelClicked(appointmentId: String, isApproved: Boolean) {
        if (isApproved) {
            interactor.cancelAppointment(appointmentId)
        } else {
            view.showProgressBar()
            interactor.cancelNotApprovedAppointment(appointmentId)
        }
    }

    /**
     * Copies the item into TimeTableLessonData with appointment set to true and an empty trainer
     * description. The positional "", false, "" and 0 fill parameters that are not named here. The
     * trainer fullName is built and trimmed the same way as in getChatRoomSuccess.
     */
    override fun groupLessonClicked(groupLessonItem: GroupLessonItem) {
        router.openLessonDescription(
            TimeTableLessonData(
                name = groupLessonItem.lessonName,
                startTime = groupLessonItem.startTime,
                endTime = groupLessonItem.endTime,
                place = groupLessonItem.place,
                description = groupLessonItem.description,
                dateFormatted = groupLessonItem.dateFormatted,
                date = groupLessonItem.date,
                "",
                trainer = TrainerData(
                    crmId = groupLessonItem.userCrmId,
                    fullName = "${groupLessonItem.userName} ${groupLessonItem.userLastName}".trim(),
                    name = groupLessonItem.userName,
                    lastName = groupLessonItem.userLastName,
                    position = groupLessonItem.position,
                    imageUrl = groupLessonItem.userImage,
                    description = ""
                ),
                color = groupLessonItem.color,
                false,
                availability = groupLessonItem.availability,
                "",
                appointmentId = groupLessonItem.appointmentId,
                appointment = true,
                0,
                isClientInWaitingList = groupLessonItem.isClientInWaitingList
            )

        )
    }

    override fun personalLessonClicked(personalLessonItem: PersonalLessonItem) {
        // Copies the item's fields one to one into PersonalLessonDescriptionData.
        val someData = PersonalLessonDescriptionData(
            userName = personalLessonItem.userName,
            lessonName = personalLessonItem.lessonName,
            userLastName = personalLessonItem.userLastName,
            userImage = personalLessonItem.userImage,
            appointmentId = personalLessonItem.appointmentId,
            date = personalLessonItem.date,
            place = personalLessonItem.place,
            endTime = personalLessonItem.endTime,
            startTime = personalLessonItem.startTime,
            isApproved = personalLessonItem.isApproved,
            position = personalLessonItem.position,
            description = personalLessonItem.description,
            userCrmId = personalLessonItem.userCrmId,
            color = personalLessonItem.color,
            type = personalLessonItem.type

        )
        // The flag passed to the router is true only when userCrmId is exactly "0". Any other
        // value, including an empty string, passes false.
        if (personalLessonItem.userCrmId == "0") router.openPersonalLessonDescription(someData, true)
        else router.openPersonalLessonDescription(someData, false)
    }

    override fun openChooseTraining() {
        router.openChooseTraining()
    }

    override fun openFaq() {
        // Opens a fixed help address outside the app through the view.
        view?.openUrlExternal("https://help.example/knowledge/plan_app/")
    }
}
