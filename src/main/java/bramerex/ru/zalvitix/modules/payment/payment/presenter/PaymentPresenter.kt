/*
 * Actions of the payment screen: loading data and working with the amount form.
 */
package bramerex.ru.zalvitix.modules.payment.payment.presenter

interface PaymentPresenter {

    fun requestData()

    fun submitAmountFormClicked()

    fun amountChanged(amount: String)
}
