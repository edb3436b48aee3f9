/*
 * Drives the debts screen. requestData asks the interactor, which calls back receivedDebts or
 * debtsReceivedError. On success the presenter caches the debts, shows their mapped items with a
 * summed cost, and enables pay-all only when that is allowed. Clicking one debt routes straight to
 * pre-payment with that item's data. Pay-all shows progress and asks the interactor for a combined
 * order; orderReceived then routes with the order amount and an itemized list built from the
 * cached debts.
 */
package bramerex.ru.zalvitix.modules.profile.debts.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.Order
import bramerex.ru.zalvitix.modules.profile.debts.model.interactor.DebtsInteractor
import bramerex.ru.zalvitix.modules.profile.debts.model.interactor.DebtsInteractorOutput
import bramerex.ru.zalvitix.modules.profile.debts.presenter.item.DebtItem
import bramerex.ru.zalvitix.modules.profile.debts.router.DebtsRouter
import bramerex.ru.zalvitix.modules.profile.debts.view.DebtsView

class DebtsPresenterImpl(interactor: DebtsInteractor,
                         private val mapper: DebtUIMapper,
                         private val router: DebtsRouter,
                         private val resourcesProvider: ResourcesProviderImpl) :
        BasePresenter<DebtsView, DebtsInteractor>(interactor), DebtsPresenter, DebtsInteractorOutput {


    /**
     * Copy of the last received debts, read by orderReceived to itemize the combined payment. It
     * stays empty until receivedDebts has run.
     */
    private var debts: MutableList<DebtEntity> = mutableListOf()


    override fun requestData() {
        interactor.requestData()
    }

    override fun receivedDebts(debts: List<DebtEntity>) {
        view?.hideProgressBar()

        // Clearing before adding replaces the cache rather than appending to it, so repeated loads
        // never duplicate entries.
        this.debts.clear()
        this.debts.addAll(debts)

        // The total is shown as plain Float text, so costs of 100.5 and 50 give "150.5".
        var sum = 0f
        debts.forEach {
            sum += it.cost
        }

        view?.updateView(mapper.map(debts), sum.toString())
        updateBayAllButton(debts)
    }

    override fun debtsReceivedError() {
        view?.debtsReceiveError()
    }


    // Paying all at once is only possible when there are debts and none of them carries a TIN
    private fun updateBayAllButton(debts: List<DebtEntity>) {
        val isEnable = if (debts.isEmpty()) {
            false
        } else {
            debts.none { it.tin.isNotEmpty() }
        }
        view.updatePayAllButton(isEnable)
    }


    override fun debtClicked(debtItem: DebtItem) {
        // Pays a single debt straight from the clicked item; a null item cost is passed as 0f.
        router.openPrePayment(PrePaymentData(
                OperationType.DEBT,
                debtItem.name,
                debtItem.date,
                debtItem.documentId,
                debtItem.cost ?: 0f,
                "",
                debtItem.isMembership,
                debtItem.isRecurrent,
                "",
                tin = debtItem.tin
        ))
    }

    override fun payAllDebtsClicked() {
        view.showProgressBar()
        interactor.requestOrderForAllDebts()
    }


    override fun openShop() {
        router.openShop()
    }

    override fun openFaq() {
        view.openUrlExternal("https://help.example/knowledge/debts_app/")
    }


    override fun requestOrderError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun orderReceived(order: Order) {
        view?.hideProgressBar()

        // An empty order id means no order was made, so the user sees an alert and no navigation
        // happens.
        if (order.orderId.isEmpty()) {
            view?.showDialog("", resourcesProvider.getString(R.string.profile_debts_alert_message_not_make_order))
            return
        }

        // Each cached debt becomes one name and cost line, while the amount charged comes from
        // order.amount.
        val cost = debts.map {
            PrePaymentData.ItemCost(it.name, it.cost.toString())
        }

        router.openPrePayment(PrePaymentData(
                OperationType.DEBT,
                resourcesProvider.getString(R.string.profile_debts_pay_all_debt),
                "",
                "",
                order.amount,
                "",
                false,
                order.isRecurrent,
                order.orderId,
                storedItems = cost
        ))
    }
}
