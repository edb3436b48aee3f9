/*
 * Checkout screen actions: loading data, paying by card or from a deposit, choosing a deposit,
 * opening a link, and submitting the e-mail.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter

interface PrePaymentPresenter {

    fun requestData()

    fun cardPayClicked()

    fun makeDepositClicked()

    fun payByDepositClicked()

    fun payDepositButtonClicked()

    fun depositForPaySelected(depositId: String)

    fun linkClicked(isOferta: Boolean)

    fun submitEmail(email: String)
}
