/*
 * Wires the payment screen. An interactor is built over the database and, when present, the main
 * screen; a presenter is built with string resources. The interactor, presenter and fragment are
 * then linked both ways.
 */
package bramerex.ru.zalvitix.modules.payment.payment

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.payment.payment.model.interactor.PaymentInteractorImpl
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentPresenterImpl
import bramerex.ru.zalvitix.modules.payment.payment.view.PaymentFragment
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen

class PaymentAssembler {

    fun assemble(view: PaymentFragment) {
        // If the fragment is not attached to a context, it is left without a presenter.
        val context = view.context ?: return
        // the main screen reloads the account data after a payment
        val newMoreScreen = view.fragmentNavigator.mainFragmentInstance as? NewMoreScreen
        // newMoreScreen is null when the main fragment is some other screen.
        val interactor = PaymentInteractorImpl(DB.getInstance(), newMoreScreen)
        val presenter = PaymentPresenterImpl(interactor, ResourcesProviderImpl(context))
        interactor.setOutput(presenter)
        presenter.setView(view)
        view.presenter = presenter
    }
}
