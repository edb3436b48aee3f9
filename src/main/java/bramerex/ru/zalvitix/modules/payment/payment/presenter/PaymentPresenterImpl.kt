/*
 * Drives a payment screen. It reads the pending Payment from the view and either asks the
 * interactor for a payment form straight away or shows an amount-entry form first. Entered amounts
 * are checked against the club's minimum deposit. The interactor answers through the
 * PaymentInteractorOutput callbacks, which open the form, show the club or report an error. The
 * progress bar is shown before each interactor request and hidden again in receiveError.
 */
package bramerex.ru.zalvitix.modules.payment.payment.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.payment.model.entity.Payment
import bramerex.ru.zalvitix.modules.payment.payment.model.interactor.PaymentInteractor
import bramerex.ru.zalvitix.modules.payment.payment.model.interactor.PaymentInteractorOutput
import bramerex.ru.zalvitix.modules.payment.payment.view.PaymentView
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

class PaymentPresenterImpl(interactor: PaymentInteractor,
                           private val resourceProvider: ResourcesProviderImpl)
    : BasePresenter<PaymentView, PaymentInteractor>(interactor),
        PaymentPresenter, PaymentInteractorOutput {

    /**
     * Hides the progress bar that was shown before the interactor request failed.
     */
    override fun receiveError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun receivePaymentForm(form: PaymentFormData) {
        // A non-empty link is opened outside the app; an empty one means the form data is rendered
        // inside the app.
        if (form.link.isNotEmpty()) {
            view?.openUrlExternal(form.link)
        } else {
            view?.showPaymentForm(form)
        }
    }

    override fun requestData() {
        // The club is requested on every call, even when no payment data can be read.
        interactor.requestClub()
        var paymentData: Payment? = null
        // Any exception while reading the view's payment data counts as no data, so nothing more
        // happens.
        try {
            paymentData = view!!.paymentData
        } catch (e: Exception) {
            // ignore
        }
        if (paymentData != null) {
            // && binds tighter than ||. Example: price 0, free services allowed, not from deposit
            // fill goes to the request; the same case coming from deposit fill shows the amount
            // form.
            if (paymentData.price > 0 || PaymentSettings.ALLOW_BUY_FREE_SERVICES && !view!!.isFromFillDeposit()) {
                view!!.showProgressBar()
                // The fourth argument, false, marks a request not made from the amount form. Null
                // strings are sent as empty strings.
                interactor.requestData(
                        paymentData.serviceId ?: "",
                        paymentData.price,
                        paymentData.sellerId ?: "",
                        false,
                        paymentData.operationType == OperationType.DEBT,
                        paymentData.orderId ?: "",
                        paymentData.isRecurrent,
                        paymentData.orderParameters ?: "",
                        paymentData.tin ?: "",
                        paymentData.depositId ?: ""
                )

            } else {
                view?.showPaymentAmountForm()
                view?.hideAmountValidationError()
            }
        }
    }

    override fun submitAmountFormClicked() {
        var amount: Float

        // Input that is not a number gets a toast and stops here.
        try {
            amount = view!!.getAmountFromForm()
        } catch (e: NumberFormatException) {
            view!!.showToast(resourceProvider.getString(R.string.payment_toast_input_sum))
            return
        }
        // Example: minimum 100, amount 50 shows a dialog quoting "100" and the currency symbol.
        if (amount < ClubSettings.get().refillDepositMinValue) {
            view?.showDialog(
                    "",
                    resourceProvider.getString(R.string.refill_deposit_minimum_value_message,
                            "${ClubSettings.get().refillDepositMinValue} ${PaymentSettings.CURRENCY_SYMBOL}"))
            return
        } else if (ClubSettings.get().refillDepositMinValue == 0 && amount == 0.0f) {
            view?.showDialog(
                    "",
                    resourceProvider.getString(R.string.refill_deposit_minimum_value_message,
                            "${1} ${PaymentSettings.CURRENCY_SYMBOL}"))
            view!!.clearFillBalanceState()
            return
        }
        try {
            var paymentData: Payment? = null
            try {
                paymentData = view!!.paymentData
            } catch (e: Exception) {
                // ignore
            }
            if (paymentData != null) {
                view!!.showProgressBar()
                // Here the first argument is depositId, the amount comes from the form, and the
                // flag is true.
                interactor.requestData(paymentData.depositId ?: "",
                        amount,
                        paymentData.sellerId ?: "",
                        true,
                        paymentData.operationType == OperationType.DEBT,
                        paymentData.orderId ?: "",
                        paymentData.isRecurrent,
                        paymentData.orderParameters ?: "",
                        paymentData.tin ?: "",
                        paymentData.depositId ?: ""
                )
            }
            // Returning here skips the toast below, which is reached only when a
            // NumberFormatException leaves this block.
            return
        } catch (e: NumberFormatException) {
        }
        view!!.showToast(resourceProvider.getString(R.string.payment_toast_input_sum))
    }

    override fun receiveClub(club: ClubData) {
        view?.showClub(club)
    }

    override fun amountChanged(amount: String) {
        try {
            // The text is parsed as an Int. "50" with a minimum of 100 shows the error; "12.5" or
            // empty text fails to parse and hides it.
            if (amount.toInt() < ClubSettings.get().refillDepositMinValue) {
                view?.showAmountValidationError()
            } else {
                view?.hideAmountValidationError()
            }
        } catch (ignore: NumberFormatException) {
            view?.hideAmountValidationError()
        }
    }
}
