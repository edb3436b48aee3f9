/*
 * A bill line with a title and an already formatted sum text.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item

data class TotalSumItem(
    val title: String,
    val sum: String
)
