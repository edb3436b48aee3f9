/*
 * Every navigation action dismisses the pull-up before handing off to the FragmentNavigator, so
 * the sheet is closed whichever destination opens. If the view is already null, the dismiss is
 * skipped but navigation still happens. showData only forwards the items to the view.
 */
package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.presenter

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.view.ItemsBottomSheetView

/** The pull-up with all the items of a collection: shows them and opens the chosen one. */
class ItemsBottomSheetPresenterImpl(
    view: ItemsBottomSheetView,
    private val navigator: FragmentNavigator
) : BasePresenter2<ItemsBottomSheetView>(view), ItemsBottomSheetPresenter {

    fun showData(items: List<Any>) {
        view?.showItems(items)
    }

    override fun navigate(type: Int) {
        view?.dismissPullUp()
        navigator.navigate(type)
    }

    override fun changeFragment(fragment: Fragment) {
        view?.dismissPullUp()
        navigator.changeFragment(fragment)
    }

    override fun openLogin() {
        view?.dismissPullUp()
        navigator.navigateToLogin()
    }
}
