/*
 * Fetches the user's chat rooms and maps them off the main thread into ChatRoomData sorted by last
 * message date. It then reports the rooms, or an error, to its output. It also hands out a
 * read-all request that has not yet been subscribed.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.chat.chat_room.model.entity.ChatRoom
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.ChatRoomData
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.util.SimpleDateTimeSecondsFormatter

class ChatRoomInteractorImpl(db: DB) : BaseInteractor<ChatRoomInteractorOutput>(db) {

    fun requestData() {
        ServiceFactory.getChatRoomApiService()
            .getChatData()
            .subscribeOn(Schedulers.io())
            .map { rooms -> rooms.map { map(it) }.sortedByDescending { it.lastMessageDate } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.error()
                },
                onNext = { interactorOutput?.receivedChatData(it) }
            )
    }

    /**
     * Nothing is sent until the caller subscribes, and the caller chooses the thread on which to
     * observe the result.
     */
    fun makeAllMessagesRead(): Observable<ResponseBody> {
        return ServiceFactory.getChatRoomApiService()
            .readAllMessages()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Absent strings become empty, a missing club id becomes 0 and a missing unread count becomes
     * 0; an absent date stays null.
     */
    private fun map(room: ChatRoom): ChatRoomData {
        val profile = room.userProfile
        return ChatRoomData(
            roomId = room.roomId,
            userProfile = UserProfileData(
                userName = profile.userName ?: "",
                userImage = profile.userImage ?: "",
                lastName = profile.lastName ?: "",
                userId = profile.userId,
                isAdmin = profile.isAdmin,
                clubId = profile.clubId ?: 0,
                phone = profile.phone ?: "",
                addition = profile.addition ?: ""
            ),
            lastMessage = room.lastMessage ?: "",
            lastMessageDate = room.lastMessageDate?.let { SimpleDateTimeSecondsFormatter.parse(it) },
            unreadCount = room.unreadCount ?: 0
        )
    }
}
