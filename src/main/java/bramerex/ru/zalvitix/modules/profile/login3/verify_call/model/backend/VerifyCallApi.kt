/*
 * Declares the Retrofit endpoints for call-based login: one starts the call for a phone number and
 * club, the other polls whether that call has authorized the user for the given club.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_call.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.model.dto.InitiateCallDto
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.model.dto.InitiateCallPhoneNumberDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VerifyCallApi {

    @POST("/auth/call/initiate_auth/")
    fun initiateCall(@Body body: InitiateCallDto): Observable<InitiateCallPhoneNumberDto>

    @GET("/auth/call/check_auth_status/")
    fun checkAuthStatus(@Query("club_id") clubId: Int): Observable<SmsLoginResponse>
}
