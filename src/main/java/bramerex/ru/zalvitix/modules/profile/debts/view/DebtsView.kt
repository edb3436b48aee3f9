/*
 * What the debts presenter drives: the rows and total, load errors, and whether pay-all is
 * enabled.
 */
package bramerex.ru.zalvitix.modules.profile.debts.view

import bramerex.ru.zalvitix.base.BaseView

interface DebtsView : BaseView {
    fun updateView(items: List<Any>, sum: String)
    fun debtsReceiveError()
    fun updatePayAllButton(isEnable: Boolean)
}
