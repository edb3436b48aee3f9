package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item

/** a line of the bill: what is bought and its price */
data class CostServicesItem(
    val name: String,
    val price: String
)
