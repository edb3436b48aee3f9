/*
 * Presents one deposit's transactions. requestDepositDetails resets the view to a placeholder,
 * sets the refill button and asks the interactor. Replies come back to receivedTransactions or
 * receivedError. The last requested deposit is kept so that a refill can still find its tin.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.presenter

import java.text.SimpleDateFormat
import java.util.Locale
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.DepositDetails
import bramerex.ru.zalvitix.modules.profile.deposit.model.interactor.DepositInteractor
import bramerex.ru.zalvitix.modules.profile.deposit.model.interactor.DepositInteractorOutput
import bramerex.ru.zalvitix.modules.profile.deposit.router.DepositRouter
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositView2

class DepositPresenterImpl2(
    interactor: DepositInteractor,
    private val mapper: TransactionsUIMapper,
    private val router: DepositRouter
) : BasePresenter<DepositView2, DepositInteractor>(interactor), DepositPresenter2, DepositInteractorOutput {

    /**
     * This is the day key for grouping. The month name follows the device locale, so the keys
     * serve display only and are never parsed back.
     */
    private val dayFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

    private var currentDeposit: Deposit? = null

    override fun requestDepositDetails(deposit: Deposit) {
        currentDeposit = deposit
        view?.clearTransactionAdapter()
        view?.showTransactionsPlaceholder()
        view?.hideRefillBtn(deposit.isRefillBlocked)
        interactor.requestDepositDetails(deposit.id, deposit.bonus)
    }

    override fun refillDepositClicked(depositId: String, callback: DepositFragment2.DepositRefillClickCallback) {
        // The tin comes from the view's deposit with the same id. If there is none it comes from
        // the last requested deposit, and otherwise it is empty.
        val tin = view?.getDeposits()?.firstOrNull { it.id == depositId }?.tin ?: currentDeposit?.tin ?: ""
        router.openPayment(depositId, tin, callback)
    }

    /** The newest day first; within a day the transactions keep the backend order */
    override fun receivedTransactions(details: DepositDetails) {
        view?.hideTransactionsPlaceholder()
        // Sorting by the full timestamp also puts later transactions first within a day. Because
        // groupBy keeps keys in first-seen order, the days run from newest to oldest.
        val byDay = details.transactions
            .sortedByDescending { it.date }
            .groupBy { dayFormat.format(it.date) }
        view?.showDepositDetails(mapper.map(byDay))
    }

    override fun receivedError() {
        view?.hideTransactionsPlaceholder()
        view?.showCommonErrorMessage()
    }
}
