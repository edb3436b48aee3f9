/*
 * Contract for loading the progress diary as a domain entity through an Observable.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.ProgressDiaryEntity

interface NotebookProgressInteractor {

    fun requestData(): Observable<ProgressDiaryEntity>
}
