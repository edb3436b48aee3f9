/*
 * Opens the manager chat room for a promotion, with a message already filled in that asks for more
 * details about that promotion by name.
 */
package bramerex.ru.zalvitix.modules.promotions.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionData

class PromotionsRouterImpl(fragmentNavigator: FragmentNavigator) :
    BaseRouterImpl(fragmentNavigator), PromotionsRouter {

    override fun openChat(data: PromotionData, managerChatRoomId: Int) {
        val messageText = "Здравствуйте! Не могли бы Вы подробнее рассказать об акции ${data.name}"
        // The room id and the prepared text go to ChatFragment, which is then shown through the
        // fragment navigator.
        val openChatFragment = ChatFragment.newInstance(managerChatRoomId,messageText,null,"")
        fragmentNavigator.changeFragment(openChatFragment)
    }
}
