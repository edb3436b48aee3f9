/*
 * Deposit screen actions: load the details of a chosen deposit, and start a refill that hands a
 * callback on to the payment flow.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.presenter

import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2

interface DepositPresenter2 {
    fun requestDepositDetails(deposit: Deposit)
    fun refillDepositClicked(depositId: String, callback: DepositFragment2.DepositRefillClickCallback)
}
