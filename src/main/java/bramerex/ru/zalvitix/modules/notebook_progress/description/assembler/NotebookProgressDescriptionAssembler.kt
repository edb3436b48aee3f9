/*
 * Creates the note-description presenter with a context-backed UI mapper and stores it on the
 * fragment.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.description.assembler

import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.NotebookProgressDescriptionPresenter
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.mapper.NoteDescriptionUIMapperImpl
import bramerex.ru.zalvitix.modules.notebook_progress.description.view.NotebookProgressDescriptionFragment

class NotebookProgressDescriptionAssembler {

    fun assemble(view: NotebookProgressDescriptionFragment) {
        // With no context, as when the fragment is not attached, no presenter is assigned.
        val context = view.context ?: return
        view.presenter = NotebookProgressDescriptionPresenter(view, NoteDescriptionUIMapperImpl(context))
    }
}
