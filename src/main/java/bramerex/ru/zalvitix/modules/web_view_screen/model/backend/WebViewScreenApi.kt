/*
 * Retrofit endpoint that POSTs with no body to /clubs/set_rules_acceptance/ and emits the raw
 * response.
 */
package bramerex.ru.zalvitix.modules.web_view_screen.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.POST

interface WebViewScreenApi {

    @POST("/clubs/set_rules_acceptance/")
    fun setRulesAcceptance() : Observable<ResponseBody>

}
