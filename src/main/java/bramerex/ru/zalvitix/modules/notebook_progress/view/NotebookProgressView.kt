/*
 * View contract of the diary screen: the base view plus showing rows.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.view

import bramerex.ru.zalvitix.base.BaseView

interface NotebookProgressView : BaseView {

    fun showData(data: List<Any>)
}
