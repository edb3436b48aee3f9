/*
 * Callbacks through which the deposit interactor hands back details or reports a failure.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.model.interactor

import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.DepositDetails

interface DepositInteractorOutput {
    fun receivedTransactions(details: DepositDetails)
    fun receivedError()
}
