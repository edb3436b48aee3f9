/*
 * A view that is handed the list of rows to display.
 */
package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.view

import bramerex.ru.zalvitix.base.BaseView

interface ItemsBottomSheetView : BaseView {

    fun showItems(items: List<Any>)
}
