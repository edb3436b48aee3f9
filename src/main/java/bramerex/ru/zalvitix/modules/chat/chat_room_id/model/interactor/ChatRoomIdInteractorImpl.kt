/*
 * Requests the chat room id for a user's CRM id and reports the outcome to interactorOutput on the
 * main thread. The request runs on a new thread. If the stream fails, the error goes to
 * ErrorHandler and code 500 is reported. A 200 response is reported with its room id and user
 * profile, and any other code is reported alone.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.entity.UserCrmIdDto
import bramerex.ru.zalvitix.network.ServiceFactory

class ChatRoomIdInteractorImpl(db: DB) : BaseInteractor<ChatRoomIdInteractorOutput>(db), ChatRoomIdInteractor {

    companion object {
        private const val HTTP_OK = 200
        private const val HTTP_NOT_AUTHORIZED = 401
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_NOT_FOUND = 404
        private const val HTTP_LESSON_NOT_AVAILABLE = 412
        private const val HTTP_PAYMENT_REQUIRED = 402
        private const val HTTP_CONFLICT = 409
        private const val HTTP_ERROR_CODE = 500
    }

    /**
     * Nothing is returned, and the result arrives later through interactorOutput; while that
     * output is null, the result is dropped.
     */
    override fun requestChatRoomId(userCrmId: String){
        ServiceFactory.getChatRoomIdApiService().getChatRoomId(UserCrmIdDto(userCrmId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.getChatRoomRequestReceived(HTTP_ERROR_CODE)
                }, onNext = {
            if(it.code() == HTTP_OK) {
                // Missing body fields fall back to 0 or an empty string, so a 200 with an empty
                // body reports room id 0 and a blank profile.
                interactorOutput?.getChatRoomRequestReceived(
                        it.code(),
                        it.body()?.roomId ?: 0,
                        UserProfileData(
                                userName = it.body()?.user?.userName ?: "",
                                lastName = it.body()?.user?.lastName ?: "",
                                userId = it.body()?.user?.userId ?: 0))
            }
            else interactorOutput?.getChatRoomRequestReceived(it.code())
        })
    }

}
