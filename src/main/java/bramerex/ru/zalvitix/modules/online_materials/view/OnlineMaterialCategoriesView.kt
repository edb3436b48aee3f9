/*
 * View contract: show category rows, or an empty screen.
 */
package bramerex.ru.zalvitix.modules.online_materials.view

import bramerex.ru.zalvitix.base.BaseView

interface OnlineMaterialCategoriesView : BaseView {

    fun showData(data: List<Any>)

    fun showEmptyScreen()
}
