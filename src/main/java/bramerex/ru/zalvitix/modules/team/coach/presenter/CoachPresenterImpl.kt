/*
 * Drives the coach detail screen, reacting to taps and routing through CoachRouter to chat, login,
 * the booking form, the family pull-up, services or groups. It loads the trainer and the
 * multi-account status through CoachInteractor. Chat availability arrives asynchronously through
 * the ChatRoomIdInteractorOutput callbacks, which cache the response code, room id and profile so
 * chatClicked can act later without another request. TeamSettings flags decide whether booking
 * goes through chat and whether the chat button is shown. multiAccount is set only after
 * getMultiAccountStatus succeeds, so enrollTapped relies on that call having finished, and rate is
 * held here between setRate and submitCoachRating.
 */
package bramerex.ru.zalvitix.modules.team.coach.presenter

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.zalvitix.modules.team.coach.model.dto.CoachRateRequestDto
import bramerex.ru.zalvitix.modules.team.coach.model.interactor.CoachInteractor
import bramerex.ru.zalvitix.modules.team.coach.router.CoachRouter
import bramerex.ru.zalvitix.modules.team.team.TeamSettings
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.subscribeWithDefaultError

class CoachPresenterImpl (
        private val router: CoachRouter,
        private val chatRoomIdInteractor: ChatRoomIdInteractor,
        val resourceProvider: ResourcesProviderImpl,
        private val coachInteractor: CoachInteractor,
        private val cookieManager: CookieManager
): CoachPresenter(), ChatRoomIdInteractorOutput {

    companion object {
       /**
        * HTTP status values matched against the request code cached by getChatRoomRequestReceived:
        * 200 selects opening the cached room, 404 the not-found path.
        */
       private const val HTTP_NOT_FOUND = 404
       private const val HTTP_OK = 200
    }

    /**
     * Stays false until getMultiAccountStatus reports more than one account; enrollTapped reads it
     * to choose between the family pull-up and the form.
     */
    private var multiAccount = false
    /**
     * These three are filled by getChatRoomRequestReceived, and each is overwritten only by a
     * non-null value, so a later partial response keeps earlier data.
     */
    private var getChatRoomRequestCode: Int? = null
    private var chatRoomId: Int? = null
    private var userProfileData: UserProfileData? = null
    /**
     * Rating kept as a Float until submitCoachRating truncates it with toInt, e.g. 4.7 is sent as
     * 4.
     */
    private var rate: Float = 0F


    override fun getMultiAccountValue(): Boolean {
        return multiAccount
    }

    override fun getClubName(): String {
        return coachInteractor.getClubName()
    }

    override fun getClubId(): Int {
        return coachInteractor.getClubId()
    }

    override fun avatarImageTapped() {
        view.showImageInFullScreen(view.coach.image)
    }

    /**
     * Only shows the progress bar; it is hidden by error, getChatRoomSuccess,
     * getChatRoomRequestReceived, or the non-chat branch of getChatErrorUserNotFound.
     */
    override fun requestChatRoom() {
        view.showProgressBar()
        chatRoomIdInteractor.requestChatRoomId(view.coach.coachId)
    }

    /**
     * In chat-booking mode enrollment becomes a chat room request answered through the output
     * callbacks. Otherwise unauthenticated users go to login, and authenticated users go to the
     * family pull-up with the stored token when multiAccount is true, or straight to the form.
     */
    override fun enrollTapped() {
        Log.d("CoachPresenter", "enroll tapped")
        if (TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT) {
            chatRoomIdInteractor.requestChatRoomId(view.coach.coachId)
        } else {
            if (User.instance.isAuthenticated) {
                if (multiAccount) {
                    val token = cookieManager.loadToken()
                    router.openFamilyPullUp(token, view.coach)
                } else {
                    router.showForm(view.coach)
                }
            } else {
                router.openLogin()
            }
        }
    }


    /**
     * In chat-booking mode a trainer who is not found still gets a chat opened without a room id,
     * prefilled with a message naming the coach; otherwise the progress bar is hidden and a dialog
     * says the trainer does not use the app.
     */
    override fun getChatErrorUserNotFound() {
        if (TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT) {
            router.openChat(textToUser = resourceProvider.getString(R.string.team_coach_text_with_arguments, view.coach.getFullName()),
                    trainerId = view?.trainerId ?: "")
        } else {
            view?.hideProgressBar()
            view?.showDialog("", resourceProvider.getString(R.string.personal_training_trainer_not_use_app))
        }

    }

    /**
     * Both branches open the room with the user's first and last name joined and trimmed, so an
     * empty last name leaves no trailing space; only chat-booking mode prefills the enrollment
     * text.
     */
    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        if (TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT) {

            router.openChat(chatRoomId = roomId,
                    userName = (user.userName + " " + user.lastName).trim(),
                    textToUser = ZalviTixApp.appContext.getString(R.string.chut_room_success_enroll_lesson_text),
                    trainerId = view?.trainerId ?: "")
        } else {
            router.openChat(chatRoomId = roomId,
                    userName = (user.userName + " " + user.lastName).trim(),
                    textToUser = "",
                    trainerId = view?.trainerId ?: "")
        }
    }

    override fun error() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.team_coach_not_execute_this_action))
    }

    /**
     * The floating chat button appears only when the button setting is on and the code is 200, or
     * 404 in chat-booking mode; e.g. 404 with chat booking off caches the code but shows no
     * button.
     */
    override fun getChatRoomRequestReceived(requestCode: Int?, roomId: Int?, user: UserProfileData?) {
        view?.hideProgressBar()
        if (requestCode != null) {
            getChatRoomRequestCode = requestCode
            if (TeamSettings.SHOW_TRAINER_CHAT_BUTTON){
                if (requestCode == HTTP_OK || (requestCode == HTTP_NOT_FOUND && TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT)) {
                    view?.showChatFloatingActionButton()
                }
            }
        }
        if (roomId != null) {
            this.chatRoomId = roomId
        }
        if (user != null) {
            this.userProfileData = user
        }
    }

    override fun servicesTapped() {
        router.showCoachServices(view.coach.coachId)
    }

    /**
     * The coach is saved into the persisted filter before routing, and because that save uses a
     * synchronous commit, the write has finished before navigation starts.
     */
    override fun groupTapped() {
        val newCoach = view.coach
        coachInteractor.saveCoachInFilter(newCoach)
        router.groupTapped(newCoach.coachId)
    }

    /**
     * Uses only state cached by getChatRoomRequestReceived. With code 200 and both room id and
     * profile present, it opens that room. With 404 it mirrors getChatErrorUserNotFound. Any other
     * code, or no response yet, does nothing.
     */
    override fun chatClicked() {
        if (getChatRoomRequestCode != null && getChatRoomRequestCode == HTTP_OK && chatRoomId != null && userProfileData != null) {
            if (TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT) {
                router.openChat(chatRoomId = chatRoomId!!,
                        userName = (userProfileData!!.userName + " " + userProfileData!!.lastName).trim(),
                        textToUser = ZalviTixApp.appContext.getString(R.string.chut_room_success_enroll_lesson_text),
                        trainerId = view?.trainerId ?: "")
            } else {
                router.openChat(chatRoomId = chatRoomId!!,
                        userName = (userProfileData!!.userName + " " + userProfileData!!.lastName).trim(),
                        textToUser = "",
                        trainerId = view?.trainerId ?: "")
            }
        }  else if (getChatRoomRequestCode != null && getChatRoomRequestCode == HTTP_NOT_FOUND) {
            if (TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT) {
                router.openChat(textToUser = resourceProvider.getString(R.string.team_coach_text_with_arguments, view.coach.getFullName()),
                        trainerId = view?.trainerId ?: "")
            } else {
                view?.showDialog("", resourceProvider.getString(R.string.personal_training_trainer_not_use_app))
            }
        }
    }

    /**
     * Shows progress before loading; on the main thread the success handler hides it and renders
     * the trainer, while errors go to subscribeWithDefaultError together with the view.
     */
    override fun loadTrainer(trainerId: String) {
        view.showProgressBar()
        coachInteractor.loadTrainer(trainerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaultError({
                                                   view.hideProgressBar()
                                                   view.showTrainer(it)
                                           }, view)
    }

    /**
     * Unauthenticated users skip the request and get the single-account title, and on error the
     * title also falls back to false. On success multiAccount is true only for more than one
     * family user, e.g. 2 accounts give true and 1 gives false.
     */
    override fun getMultiAccountStatus() {
        if (User.instance.isAuthenticated) {
            coachInteractor.getMultiAccountStatus()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = {
                        ErrorHandler().handle(it)
                        view?.changeButtonTitle(false)
                    }, onNext = {
                        multiAccount = it.size > 1
                        view?.changeButtonTitle(multiAccount)
                    })
        } else {
            view?.changeButtonTitle(false)
        }
    }

    override fun phoneClicked() {
        // Prefixes the stored phone with '+', so a phone of 123 is passed to call as +123.
        view.call("+${view.coach.phone}")
    }

    override fun getRate(): Float {
        return rate
    }

    override fun setRate(rate: Float) {
        this.rate = rate
    }

    /**
     * Sends the view's trainer id with the rating truncated to Int. Either outcome closes the
     * bottom sheet and hides progress; a failure also goes through ErrorHandler and shows the
     * common error message.
     */
    override fun submitCoachRating() {
        view?.showProgressBar()
        coachInteractor.rate(
                CoachRateRequestDto(view.trainerId!!, this.getRate().toInt())
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    view?.hideBottomSheetDialog()
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                }, onNext = {
                    view?.hideBottomSheetDialog()
                    view?.hideProgressBar()
                })
    }


}
