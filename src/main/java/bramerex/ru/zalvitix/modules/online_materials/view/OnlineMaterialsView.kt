/*
 * View contract: show material rows, or an empty screen.
 */
package bramerex.ru.zalvitix.modules.online_materials.view

import bramerex.ru.zalvitix.base.BaseView

interface OnlineMaterialsView : BaseView {

    fun showData(data: List<Any>)

    fun showEmptyScreen()
}
