/*
 * Retrofit contract for OAuth login: fetch the club's authorization form link, then post the code
 * the form returned to get a login response.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.zalvitix.modules.profile.oauth.model.dto.OAuthLinkDto
import bramerex.ru.zalvitix.modules.profile.oauth.model.dto.OAuthLoginDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OAuthLoginApiService {

    /**
     * The club id is sent in the query string.
     */
    @GET("/auth/oauth/get_link/")
    fun getOAuthLink(@Query("club_id") clubId: Int): Observable<OAuthLinkDto>

    /**
     * The body's fields are sent under their SerializedName keys.
     */
    @POST("/auth/oauth/login/")
    fun login(@Body body: OAuthLoginDto): Observable<SmsLoginResponse>
}
