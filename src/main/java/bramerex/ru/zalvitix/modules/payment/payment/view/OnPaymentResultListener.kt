/*
 * Receives the outcome of a payment as either success or failure.
 */
package bramerex.ru.zalvitix.modules.payment.payment.view

interface OnPaymentResultListener {
    fun resultSuccess()
    fun resultFailure()
}
