/*
 * Drives a list of chat rooms. requestData shows a progress bar and asks the interactor for rooms,
 * which arrive in receivedChatData, replace the inherited data list and refresh the view. Clicks
 * and room-id lookups find a room in that list and pass its id and a display name to the router. A
 * received client id goes to chatRoomIdInteractor, whose callbacks either open the chat or show a
 * user-not-found dialog. Non-client builds also get add-chat and read-all buttons.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseListPresenter
import bramerex.ru.zalvitix.base.ResourcesProvider
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.chat.chat_room.model.interactor.ChatRoomInteractorImpl
import bramerex.ru.zalvitix.modules.chat.chat_room.model.interactor.ChatRoomInteractorOutput
import bramerex.ru.zalvitix.modules.chat.chat_room.router.ChatRoomRouter
import bramerex.ru.zalvitix.modules.chat.chat_room.view.ChatRoomView
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput

/**
 * Presenter for the chat room list
 */
class ChatRoomPresenterImpl
constructor(
    interactor: ChatRoomInteractorImpl,
    private var router: ChatRoomRouter,
    private val chatRoomIdInteractor: ChatRoomIdInteractor,
    private val resourcesProvider: ResourcesProvider
) :
    BaseListPresenter<ChatRoomView, ChatRoomInteractorImpl, ChatRoomData>(interactor),
    ChatRoomPresenter,
    ChatRoomInteractorOutput,
    ChatRoomIdInteractorOutput {

    override fun itemClicked(pos: Int) {
        val userProfile = data[pos].userProfile
        // The name is first and last name joined by a space; when that is blank (two empty names
        // give " "), a localized fallback string is used instead.
        val chatName: String =
            (userProfile.userName + " " + userProfile.lastName)
                .let {
                    if (it.trim().isEmpty())
                        resourcesProvider.getString(R.string.text_chat_with_user)
                    else it
                }

        router.openChat(data[pos].roomId, chatName)
    }

    override fun openChatRoom(chatRoomId: String) {
        // chatRoomId is parsed with toInt for each comparison; if no room matches, indexOfFirst's
        // -1 becomes UNREGISTERED_POSITION and no chat is opened.
        val position = data.indexOfFirst { it.roomId == chatRoomId.toInt() }.let {
            if (it == -1) UNREGISTERED_POSITION else it
        }
        if (position != UNREGISTERED_POSITION) {
            val userProfile = data[position].userProfile
            val chatName = (userProfile.userName + " " + userProfile.lastName)
                .let {
                    if (it.trim().isEmpty())
                        resourcesProvider.getString(R.string.text_chat_with_user)
                    else it
                }

            router.openChat(chatRoomId.toInt(), chatName)
        }
    }

    override fun getData(): List<ChatRoomData> {
        return data
    }

    override fun error() {
        view?.hideProgressBar()
        view.showCommonErrorMessage()
    }

    override fun getChatRoomRequestReceived(requestCode: Int?, roomId: Int?, user: UserProfileData?) {
        // Only non-client builds react, and only when roomId differs from 0 and user is non-null;
        // the name here is trimmed and has no fallback.
        if (Settings.IS_CLIENT_APPLICATION.not() && roomId != 0 && user != null) {
            router.openChat(roomId ?: 0, (user.userName + " " + user.lastName).trim())
        }
    }

    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        router.openChat(roomId, (user.userName + " " + user.lastName).trim())
    }

    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        view?.showDialog(resourcesProvider.getString(R.string.text_user_not_found),
            resourcesProvider.getString(R.string.text_this_client_not_use_app))
    }

    override fun receivedClientId(clientId: String) {
        chatRoomIdInteractor.requestChatRoomId(clientId)
    }

    override fun receivedChatData(chatRoomsData: List<ChatRoomData>) {
        // The whole list is replaced, not merged, so positions used by itemClicked refer to this
        // latest result.
        data = chatRoomsData
        view?.updateView()
        view?.hideProgressBar()
    }

    /**
     * interactor requests chat data
     */
    override fun requestData() {
        view.showProgressBar()
        interactor.requestData()
        if (Settings.IS_CLIENT_APPLICATION.not()) {
            view.showAddChatButton()
            view.showReadAllButton()
        }
    }

    // Unlike requestData, this refetches without showing progress or touching the buttons.
    override fun reloadData() {
        interactor.requestData()
    }

    override fun onReadAllClicked() {
        view?.showProgressBar()
        // Results are observed on the Android main thread, so the view calls run there; each
        // emission hides progress and reloads the view.
        interactor.makeAllMessagesRead()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                },
                onNext = {
                    view?.hideProgressBar()
                    view?.reload()
                }
            )
    }

    companion object {
        private const val UNREGISTERED_POSITION = -1
    }
}
