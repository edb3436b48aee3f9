/*
 * Closes the booking-status dialog: the presenter first asks the router to close it, then tells
 * the view to dismiss its pull-up panel, in that order.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.router.DialogStatusRouterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.view.DialogStatusView

class DialogStatusPresenterImpl(
    private val router: DialogStatusRouterImpl
) : BasePresenter<DialogStatusView?, Void?>(),
    DialogStatusPresenter {
    override fun close() {
        router.close()
        view.dismissPullUp()
    }
}
