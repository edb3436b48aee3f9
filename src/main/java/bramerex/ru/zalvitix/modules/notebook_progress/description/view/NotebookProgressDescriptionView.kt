/*
 * View contract of the note description screen: the base view plus showing one prepared item.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.description.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem

interface NotebookProgressDescriptionView : BaseView {

    fun showData(item: NoteDescriptionItem)
}
