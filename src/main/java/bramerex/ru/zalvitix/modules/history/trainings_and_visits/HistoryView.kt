/*
 * Screen contract for the history: show the mapped list items or the empty state.
 */
package bramerex.ru.zalvitix.modules.history.trainings_and_visits

import bramerex.ru.zalvitix.base.BaseView

interface HistoryView : BaseView {

    fun showItems(items: List<Any>)

    fun showEmpty()
}
