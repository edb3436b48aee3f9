/*
 * Fetches the progress diary from the notebook progress API service and converts each emitted
 * response to a ProgressDiaryEntity with the injected mapper.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.ProgressDiaryEntity
import bramerex.ru.zalvitix.modules.notebook_progress.model.mapper.ProgressDiaryDtoMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class NotebookProgressInteractorImpl(
    private val mapper: ProgressDiaryDtoMapper
) : NotebookProgressInteractor {
    /**
     * The service is looked up again on each call, and an exception thrown by the mapper reaches
     * subscribers as an onError.
     */
    override fun requestData(): Observable<ProgressDiaryEntity> =
        ServiceFactory.getNotebookProgressApiService().getProgressDiary().map(mapper::map)
}
