/*
 * Builds the progress-diary presenter and stores it on the fragment: the fragment as view, an
 * interactor with its DTO mapper, a router over the fragment's navigator, and the UI mapper.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.assembler

import bramerex.ru.zalvitix.modules.notebook_progress.model.interactor.NotebookProgressInteractorImpl
import bramerex.ru.zalvitix.modules.notebook_progress.model.mapper.ProgressDiaryDtoMapperImpl
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.NotebookProgressPresenterImpl
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.mapper.ProgressDiaryUIMapper
import bramerex.ru.zalvitix.modules.notebook_progress.router.NotebookProgressRouter
import bramerex.ru.zalvitix.modules.notebook_progress.view.NotebookProgressFragment

class NotebookProgressAssembler {

    fun assemble(view: NotebookProgressFragment) {
        // The fragment's navigator is read now, so the fragment must already have it when this
        // runs.
        view.presenter = NotebookProgressPresenterImpl(
            view,
            NotebookProgressInteractorImpl(ProgressDiaryDtoMapperImpl()),
            NotebookProgressRouter(view.fragmentNavigator),
            ProgressDiaryUIMapper()
        )
    }
}
