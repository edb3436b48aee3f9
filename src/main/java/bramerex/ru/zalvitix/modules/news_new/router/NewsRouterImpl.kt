/*
 * Navigation for the news screen: opens the club picker as a pull-up with the caller's dismiss
 * callback, and after a club is chosen clears stored news and reopens the news screen.
 */
package bramerex.ru.zalvitix.modules.news_new.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.news_new.model.NewsStorage
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.SelectClubDismissCallback
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.view.SelectClubScreen

class NewsRouterImpl(private val fragmentNavigator: FragmentNavigator) {

    fun openSelectClub(callback: SelectClubDismissCallback) {
        val selectClubScreen = SelectClubScreen()
        selectClubScreen.setOnDismissListener(callback)
        fragmentNavigator.showInPullUp(selectClubScreen)
    }

    /** the news are the club's: the loaded ones are dropped and the screen is opened anew */
    fun afterEventClubSelected() {
        NewsStorage.getInstance().clear()
        // The current entry leaves the back stack before the news screen is opened again.
        fragmentNavigator.removeLastFragmentFromBackstack()
        fragmentNavigator.navigateToNews()
    }
}
