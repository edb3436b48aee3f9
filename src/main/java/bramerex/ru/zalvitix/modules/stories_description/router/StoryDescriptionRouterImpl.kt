/*
 * Sends the user from a promotion description either to the login screen or to a chat with a
 * prefilled question about the promotion, both through the injected FragmentNavigator. The chat
 * always goes to the fixed admin id from StoryDescriptionSettings.
 */
package bramerex.ru.zalvitix.modules.stories_description.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment
import bramerex.ru.zalvitix.modules.stories_description.StoryDescriptionSettings

/**
 * RouterImpl для показа описания акции
 */
class StoryDescriptionRouterImpl(private val fragmentNavigator: FragmentNavigator) : StoryDescriptionRouter {
    override fun openAdminChat(name: String) {
        // The name goes at the end of the greeting, so a promotion named "Sale" gives a question
        // ending in "Sale".
        val text: String =
            "Здравствуйте! Не могли бы Вы подробнее рассказать об акции $name"
        // An empty toolbar title is passed.
        val fragment: Fragment = ChatFragment.newInstance(
            adminId = StoryDescriptionSettings.ADMIN_CHAT_ID,
            toolbarTitle = "",
            initTexts = text
        )
        fragmentNavigator.changeFragment(fragment)
    }

    override fun openLogin() {
        fragmentNavigator.navigateToLogin()
    }


}
