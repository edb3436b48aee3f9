package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item

/** a deposit in the "pay from deposit" choice */
class DepositItem(
    val name: String,
    val title: String,
    val amount: String,
    val id: String,
    val bonus: Boolean,
    var doneVisible: Boolean = false,
    val tin: String = ""
)
