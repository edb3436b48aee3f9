package bramerex.ru.zalvitix.modules.analysis.model.backend

import io.reactivex.Observable
import retrofit2.http.GET

interface AnalysisWebDataStore {

    /** the client's analyses: each one a set of named values (the names are translated by AnalysisSettings.TITLES_LIST) */
    @GET("/accounts/get_analyses/")
    fun getAnalyses(): Observable<List<Map<String, String>>>
}
