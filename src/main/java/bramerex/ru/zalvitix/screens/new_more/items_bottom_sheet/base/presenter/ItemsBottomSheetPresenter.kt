package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.presenter

import androidx.fragment.app.Fragment

interface ItemsBottomSheetPresenter {

    /** opens the module of a menu item type */
    fun navigate(type: Int)

    fun changeFragment(fragment: Fragment)

    fun openLogin()
}
