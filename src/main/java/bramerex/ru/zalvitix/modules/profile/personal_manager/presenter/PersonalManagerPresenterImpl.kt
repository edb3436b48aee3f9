/*
 * Drives the personal manager screen. It reads the manager from the UserProfile singleton, asks
 * the chat interactor for a room id, and routes phone, chat and share taps. requestChatRoom shows
 * progress and sends the manager's crmId. The interactor then calls back one of the output
 * methods, and each one hides progress and then stores chatRoomId, shows a dialog, or hides the
 * chat button. chatClicked uses whatever chatRoomId holds at tap time.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager.presenter

import androidx.fragment.app.FragmentActivity
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.personal_manager.router.PersonalManagerRouter
import bramerex.ru.zalvitix.modules.profile.personal_manager.view.PersonalManagerView
import bramerex.ru.zalvitix.user.UserProfile
import bramerex.ru.zalvitix.util.CommonUtils

class PersonalManagerPresenterImpl(
        private val router: PersonalManagerRouter,
        private val chatRoomIdInteractor: ChatRoomIdInteractor,
        val resourceProvider: ResourcesProviderImpl
) : BasePresenter<PersonalManagerView, Void>(),
        PersonalManagerPresenter,
        ChatRoomIdInteractorOutput {

    /**
     * Stays 0 until a callback supplies a room id, and chatClicked passes it on unchanged.
     */
    private var chatRoomId: Int = 0
    override fun phoneClicked() {
        // Prefixes "+" to the stored phone, so a phone of 123 is dialled as +123.
        view.call("+${UserProfile.getInstance().userPersonalManager.phone}")
    }

    override fun chatClicked() {
        val personalManager = UserProfile.getInstance().userPersonalManager
        // Joins name and last name with a space and trims the result, so an empty last name gives
        // just the first name with no trailing space.
        router.openChat(chatRoomId, (personalManager.name + " " + personalManager.lastName).trim(),
                personalManager.crmId)
    }

    override fun shareClicked(text: String, activity: FragmentActivity?) {
        CommonUtils.share(text, activity)
    }

    override fun requestChatRoom() {
        view.showProgressBar()
        chatRoomIdInteractor.requestChatRoomId(UserProfile.getInstance().userPersonalManager.crmId)
    }

    override fun getPersonalManager(): PersonalManager {
        return UserProfile.getInstance().userPersonalManager
    }

    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_manager_not_use_app))
    }

    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        chatRoomId = roomId
    }

    override fun error() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.team_coach_not_execute_this_action))
    }

    override fun getChatRoomRequestReceived(requestCode: Int?, roomId: Int?, user: UserProfileData?) {
        // Any code other than 200, including null, hides the chat button instead of storing a room
        // id.
        if (requestCode == null || requestCode != 200) {
            view?.hideProgressBar()
            view?.hideChatFab()
            return
        }

        view?.hideProgressBar()
        // A null roomId on a 200 response falls back to 0.
        chatRoomId = roomId ?: 0
    }

}
