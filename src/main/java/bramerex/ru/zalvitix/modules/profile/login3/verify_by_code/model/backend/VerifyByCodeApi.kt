package bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.model.dto.SecretCodeRequestDto
import retrofit2.http.Body
import retrofit2.http.POST

interface VerifyByCodeApi {

    /** Sends the one-time code by the chosen channel (sms, telegram, viber, vk, external_call) */
    @POST("/auth/send_code/")
    fun getSecretNumber(@Body body: SecretCodeRequestDto): Observable<ResponseBody>
}
