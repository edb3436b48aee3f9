/*
 * Callbacks through which DebtsInteractorImpl reports debts, a created order, or a failure of
 * either request, all on the main thread.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.interactor

import bramerex.ru.zalvitix.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.Order

interface DebtsInteractorOutput {
    fun receivedDebts(debts: List<DebtEntity>)
    fun debtsReceivedError()
    fun orderReceived(order: Order)
    fun requestOrderError()
}
