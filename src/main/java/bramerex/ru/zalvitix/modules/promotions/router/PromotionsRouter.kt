/*
 * Navigation for promotions: opens a chat about a given promotion in the given manager chat room.
 */
package bramerex.ru.zalvitix.modules.promotions.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionData

interface PromotionsRouter : BaseRouter {

    fun openChat(data: PromotionData, managerChatRoomId: Int)
}
