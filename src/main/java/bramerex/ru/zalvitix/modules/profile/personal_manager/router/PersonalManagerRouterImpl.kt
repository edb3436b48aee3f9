/*
 * Opens the chat room with the manager's name as the toolbar title and the crm id passed as the
 * client id.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment

class PersonalManagerRouterImpl(private val fragmentNavigator: FragmentNavigator) : PersonalManagerRouter {

    override fun openChat(chatRoomId: Int, name: String, crmId: String) {
        fragmentNavigator.changeFragment(ChatFragment.newInstance(chatRoomId, toolbarTitle = name, clientId = crmId))
    }
}
