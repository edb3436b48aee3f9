package bramerex.ru.zalvitix.modules.profile.my_family.router

import bramerex.ru.zalvitix.app.FragmentNavigator

class MyFamilyRouterImpl(private val fragmentNavigator: FragmentNavigator) : MyFamilyRouter {

    /** After the switch the personal screens are built again for the new user */
    override fun navigateToMoreScreen() {
        fragmentNavigator.clearBackstackToBottom()
        fragmentNavigator.navigateToMore()
    }
}
