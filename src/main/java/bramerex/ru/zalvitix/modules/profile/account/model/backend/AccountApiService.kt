/*
 * Retrofit endpoints of the profile screen, relative to the base URL; each returns an Observable
 * that issues its request only when subscribed.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.profile.account.model.dto.ClientQuoteResponse
import bramerex.ru.zalvitix.modules.profile.account.model.dto.ProfileInfoResponse
import retrofit2.http.GET
import retrofit2.http.POST

interface AccountApiService {

    @GET("/accounts/get_client_quote/")
    fun getClientQuote(): Observable<ClientQuoteResponse>

    /** Profile data as the club's CRM has it now */
    @GET("/accounts/get_profile_info/")
    fun updatePersonalInfo(): Observable<ProfileInfoResponse>

    /**
     * Ends the server session; the interactor ignores the returned body.
     */
    @POST("/auth/logout/")
    fun logout(): Observable<ResponseBody>
}
