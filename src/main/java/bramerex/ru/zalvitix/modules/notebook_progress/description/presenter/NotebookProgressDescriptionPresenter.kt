/*
 * Passes the fragment's note through the UI mapper and hands the resulting item back to the
 * fragment to display.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.description.presenter

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.mapper.NoteDescriptionUIMapper
import bramerex.ru.zalvitix.modules.notebook_progress.description.view.NotebookProgressDescriptionFragment

/** Shows the note the screen was opened with. */
class NotebookProgressDescriptionPresenter(
    view: NotebookProgressDescriptionFragment,
    private val mapper: NoteDescriptionUIMapper
) : BasePresenter2<NotebookProgressDescriptionFragment>(view) {

    fun requestData() {
        val fragment = view ?: return
        // Nothing happens if the view is gone or no note was given.
        fragment.noteEntity?.let { fragment.showData(mapper.map(it)) }
    }
}
