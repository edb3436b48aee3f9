/*
 * Actions the debts screen passes on: loading debts, paying one or all, opening the shop or the
 * FAQ.
 */
package bramerex.ru.zalvitix.modules.profile.debts.presenter

import bramerex.ru.zalvitix.modules.profile.debts.presenter.item.DebtItem

interface DebtsPresenter {
    fun requestData()
    fun debtClicked(debtItem: DebtItem)
    fun payAllDebtsClicked()
    fun openShop()
    fun openFaq()
}
