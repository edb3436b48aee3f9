/*
 * What the deposit presenter drives: the deposit cards, the transaction rows, a loading
 * placeholder and the refill button. It also gives read access to the shown deposits, which is
 * used to find a deposit's tin.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit

interface DepositView2 : BaseView {
    fun showDeposits(data: List<Deposit>)
    fun showDepositDetails(data: List<Any>)
    fun showTransactionsPlaceholder()
    fun hideTransactionsPlaceholder()
    fun clearTransactionAdapter()
    fun hideRefillBtn(isRefillBlocked: Boolean)
    fun getDeposits(): List<Deposit>
}
