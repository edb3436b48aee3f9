/*
 * Contract the presenter uses for call login: start the call, poll its status, send the
 * advertising-consent flag, and store the user the server returned. The three network operations
 * return Observables the caller subscribes to.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_call.model.interactor

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.model.dto.InitiateCallPhoneNumberDto
import retrofit2.Response

interface CallVerifyInteractor {

    fun initiateCall(phoneNumber: String): Observable<InitiateCallPhoneNumberDto>

    fun checkAuthStatus(): Observable<SmsLoginResponse>

    fun postAdsAgreementStatus(status: Boolean): Observable<Response<ResponseBody>>

    fun saveUser(user: UserDto)
}
