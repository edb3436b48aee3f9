/*
 * Callbacks the promotions interactor sends to its presenter: promotion data, the admin chat id,
 * and chat rooms.
 */
package bramerex.ru.zalvitix.modules.promotions.model.interactor

import bramerex.ru.zalvitix.modules.chat.chat_room.model.entity.ChatRoom
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionData

interface PromotionsInteractorOutput {

    fun receivePromotionsData(promotionsData: List<PromotionData>)

    fun receiveAdminChat(chatId: Int)

    fun chatRoomsReceived(chatRooms: List<ChatRoom>)
}
