/*
 * Callbacks with the payment-availability answer or a request failure.
 */
package bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor

interface PaymentAvailableInteractorOutput {

    fun paymentAvailableReceived(available: Boolean)

    fun paymentAvailableError()
}
