/*
 * Base router that forwards login and pending-module navigation to FragmentNavigator and opens a
 * chat screen; the optional fragment from the second constructor is kept for subclasses.
 */
package bramerex.ru.zalvitix.base

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment

open class BaseRouterImpl : BaseRouter {

    protected var fragmentNavigator: FragmentNavigator
    protected var fragment: Fragment? = null

    constructor(fragmentNavigator: FragmentNavigator) {
        this.fragmentNavigator = fragmentNavigator
    }

    constructor(fragmentNavigator: FragmentNavigator , fragment : Fragment) {
        this.fragmentNavigator = fragmentNavigator
        this.fragment = fragment
    }

    override fun openLogin() {
        fragmentNavigator.navigateToLogin()
    }

    override fun openPendingModule() {
        fragmentNavigator.openPendingModule()
    }

    override fun openChat(text: String, clientId: String) {
        // This local fragment is a new ChatFragment whose first argument is 0, not the stored
        // fragment property; changeFragment then shows it.
        val fragment = ChatFragment.newInstance(0, text, clientId = clientId)
        fragmentNavigator.changeFragment(fragment)
    }
}
