/*
 * Navigation of the progress diary: a tapped note shows a description screen built from that note,
 * through the navigator's changeFragment.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.notebook_progress.description.view.NotebookProgressDescriptionFragment
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.NoteEntity

class NotebookProgressRouter(private val fragmentNavigator: FragmentNavigator) {

    fun openDescription(note: NoteEntity) {
        fragmentNavigator.changeFragment(NotebookProgressDescriptionFragment.newInstance(note))
    }
}
