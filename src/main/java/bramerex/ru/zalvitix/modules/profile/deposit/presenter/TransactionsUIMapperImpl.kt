/*
 * Turns transactions grouped by a date string into one flat list of display items for a list view.
 * Each group adds a HeaderItem followed by one TransactionItem per transaction.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.Transaction
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.TransactionItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.util.TimeFormatter

class TransactionsUIMapperImpl : TransactionsUIMapper {

    override fun map(transactions: Map<String, List<Transaction>>): List<Any> {
        val transactionsUIList = ArrayList<Any>()

        // Groups appear in the map's own iteration order, and transactions keep their list order.
        // The mapper does no sorting.
        transactions.forEach { (date, transactions) ->
            transactionsUIList.add(HeaderItem(date))

            transactions.forEach {
                // Zero counts as positive. A cost of 0 gives "+0.00" in the plus colour, while
                // -3.5 gives "-3.50", because its minus sign comes from the formatting itself.
                // "%.2f" uses the default locale, so the decimal separator can be a comma.
                val isNegative = it.cost < 0
                transactionsUIList.add(TransactionItem(
                        it.name,
                        TimeFormatter.format(it.date),
                        "${if (isNegative) "" else "+"}" + "%.2f".format(it.cost),
                        if (isNegative) R.color.transaction_minus else R.color.transaction_plus,
                        PaymentSettings.CURRENCY_SYMBOL))
            }
        }

        return transactionsUIList
    }
}
