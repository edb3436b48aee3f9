package bramerex.ru.zalvitix.modules.chat.chat_room.presenter

interface ChatRoomPresenter {

    fun itemClicked(pos: Int)

    /** opens the room when it is among the loaded ones (a chat push was tapped) */
    fun openChatRoom(chatRoomId: String)

    fun getData(): List<ChatRoomData>

    fun requestData()

    fun reloadData()

    fun onReadAllClicked()

    /** a client was chosen for a new chat (staff app) */
    fun receivedClientId(clientId: String)
}
