/*
 * Retrofit GET of the progress diary, with no parameters, returning the raw DTO as an Observable.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.notebook_progress.model.dto.ProgressDiaryDto
import retrofit2.http.GET

interface NotebookProgressApiService {

    @GET("/accounts/get_progress_diary/")
    fun getProgressDiary(): Observable<ProgressDiaryDto>
}
