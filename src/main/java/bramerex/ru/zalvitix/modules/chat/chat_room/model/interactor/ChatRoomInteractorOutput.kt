/*
 * Results of ChatRoomInteractorImpl.requestData, delivered on the main thread: either the sorted
 * rooms or an error.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.model.interactor

import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.ChatRoomData

interface ChatRoomInteractorOutput {

    fun receivedChatData(chatRoomsData: List<ChatRoomData>)

    fun error()
}
