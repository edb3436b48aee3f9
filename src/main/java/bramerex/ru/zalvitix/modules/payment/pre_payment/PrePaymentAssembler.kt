/*
 * Wires the checkout screen. One DB instance is shared by two interactors. The presenter also gets
 * a router on the view, a mapper, string resources and the online-booking storage. The presenter
 * is the output of both interactors, and the view and presenter are linked both ways.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor.PaymentAvailableInteractor
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor.PrePaymentInteractorImpl
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentPresenterImpl
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.mapper.PrePaymentMapperImpl
import bramerex.ru.zalvitix.modules.payment.pre_payment.router.PrePaymentRouterImpl
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragmentView
import bramerex.ru.zalvitix.screens.online_booking.data.storage.OnlineBookingScreenStorage

class PrePaymentAssembler {

    fun assemble(view: PrePaymentFragmentView) {
        // If the view is not attached to a context, nothing is wired.
        val context = view.context ?: return
        val db = DB.getInstance()
        val interactor = PrePaymentInteractorImpl(db)
        val paymentAvailableInteractor = PaymentAvailableInteractor(db)
        val presenter = PrePaymentPresenterImpl(
            interactor,
            PrePaymentRouterImpl(view),
            paymentAvailableInteractor,
            PrePaymentMapperImpl(),
            ResourcesProviderImpl(context),
            OnlineBookingScreenStorage.getInstance()
        )
        // Outputs are set only after the presenter exists. Until then, results are sent through a
        // null-safe call and are dropped.
        interactor.setOutput(presenter)
        paymentAvailableInteractor.setOutput(presenter)
        presenter.setView(view)
        view.presenter = presenter
    }
}
