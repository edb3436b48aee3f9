/*
 * Callbacks that report a chat room lookup; getChatRoomRequestReceived has all-optional arguments,
 * so a status code can be sent alone.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor

import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData

interface ChatRoomIdInteractorOutput {

    fun getChatErrorUserNotFound()

    fun getChatRoomRequestReceived(requestCode: Int? = null, roomId: Int? = null, user: UserProfileData? = null)

    fun getChatRoomSuccess(roomId: Int, user: UserProfileData)

    fun error()
}
