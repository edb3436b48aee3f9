/*
 * Retrofit endpoint that saves a new client quote; its response body is ignored by the caller.
 */
package bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.model.dto.NewQuoteDto
import retrofit2.http.Body
import retrofit2.http.POST

interface EditProfileStatusService {

    @POST("/accounts/set_client_quote/")
    fun setNewQuote(@Body body: NewQuoteDto): Observable<ResponseBody>
}
