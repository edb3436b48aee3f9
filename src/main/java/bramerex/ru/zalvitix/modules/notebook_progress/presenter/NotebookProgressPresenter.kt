/*
 * Presenter contract: load the diary and open one note's description.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.presenter

import bramerex.ru.zalvitix.modules.notebook_progress.presenter.item.NoteItem

interface NotebookProgressPresenter {

    fun requestData()

    fun openDescription(item: NoteItem)
}
