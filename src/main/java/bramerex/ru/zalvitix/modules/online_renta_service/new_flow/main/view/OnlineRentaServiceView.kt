/*
 * The rent screen's view, which receives the rows the presenter builds.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.view

import bramerex.ru.zalvitix.base.BaseView

interface OnlineRentaServiceView : BaseView {

    fun showInfo(data: List<Any>)
}
