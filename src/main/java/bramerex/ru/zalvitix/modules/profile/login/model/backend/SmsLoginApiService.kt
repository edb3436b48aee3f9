/*
 * Retrofit declarations of the login backend, each a JSON POST returned as an RxJava Observable.
 * They cover requesting a code by SMS or by call, logging in with a code, with or without a club,
 * and saving the advertising agreement. Most of them wrap the reply in Response, so callers can
 * read the HTTP status themselves.
 */
package bramerex.ru.zalvitix.modules.profile.login.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.profile.login.model.entity.PostAdsStatusDto
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginDto
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginWithClubDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SmsLoginApiService {

    @POST("/auth/get_secret_code/")
    fun getSecretCode(@Body body: SmsLoginDto): Observable<Response<ResponseBody>>

    /**
     * This call returns the bare body, so a non-2xx HTTP status reaches subscribers as an error
     * rather than as a Response they can inspect.
     */
    @POST("/auth/get_secret_code_by_calling/")
    fun getSecretCodeByCalling(@Body body: SmsLoginDto): Observable<ResponseBody>

    @POST("/auth/login_by_sms/")
    fun loginBySms(@Body body: SmsLoginDto): Observable<Response<SmsLoginResponse>>

    @POST("/auth/login_by_sms_to_club/")
    fun loginBySmsToClub(@Body body: SmsLoginWithClubDto): Observable<Response<SmsLoginResponse>>

    @POST("/accounts/set_advertisement_agreement/")
    fun postProfileAdvertisementStatus(@Body body: PostAdsStatusDto): Observable<Response<ResponseBody>>
}
