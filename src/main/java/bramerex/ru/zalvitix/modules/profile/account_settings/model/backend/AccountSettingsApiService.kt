/*
 * Retrofit endpoints for three account switches: the advertising agreement, showing the user in
 * the community, and letting clients write to them in chat. Each switch has a GET for its current
 * state and a POST to change it.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.profile.account_settings.model.dto.AgreementStatusResponse
import bramerex.ru.zalvitix.modules.profile.account_settings.model.dto.ChangeAllowChatStatusDto
import bramerex.ru.zalvitix.modules.profile.account_settings.model.dto.ChatAllowedStatus
import bramerex.ru.zalvitix.modules.profile.login.model.entity.PostAdsStatusDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AccountSettingsApiService {

    /**
     * The advertising and community pairs share the same response and body types.
     */
    @GET("/accounts/get_advertisement_agreement/")
    fun getAdsAgreementStatus(): Observable<AgreementStatusResponse>

    @POST("/accounts/set_advertisement_agreement/")
    fun setAdsAgreementStatus(@Body body: PostAdsStatusDto): Observable<ResponseBody>

    @GET("/community/get_display_agreement/")
    fun getCommunityDisplayStatus(): Observable<AgreementStatusResponse>

    @POST("/community/set_display_agreement/")
    fun setCommunityDisplayStatus(@Body body: PostAdsStatusDto): Observable<ResponseBody>

    /**
     * Chat uses its own status and body types.
     */
    @GET("/chat/get_allowed_clients_to_write/")
    fun getChatAllowedStatus(): Observable<ChatAllowedStatus>

    @POST("/chat/set_allowed_clients_to_write/")
    fun setChatAllowedStatus(@Body body: ChangeAllowChatStatusDto): Observable<ResponseBody>
}
