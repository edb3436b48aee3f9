package bramerex.ru.zalvitix.modules.payment.payment.model.interactor

interface PaymentInteractor {

    /** asks the backend for the payment form; the answer goes to the output */
    fun requestData(
        serviceId: String,
        amount: Float,
        sellerId: String,
        refillDeposit: Boolean,
        debt: Boolean,
        orderId: String,
        isRecurrent: Boolean,
        orderParameters: String,
        tin: String,
        depositId: String
    )

    fun requestClub()
}
