/*
 * Retrofit endpoints that register and remove the device's push token. Both post an FcmTokenDto
 * and return the raw response, so the caller checks the status code itself.
 */
package bramerex.ru.zalvitix.fcm

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

// Registration of the device's push token on the backend
interface FcmWebDataStore {

    @POST("notifications/set_push_token/")
    fun setPushToken(@Body body: FcmTokenDto): Observable<Response<ResponseBody>>

    @POST("notifications/remove_push_token/")
    fun removePushToken(@Body body: FcmTokenDto): Observable<Response<ResponseBody>>
}
