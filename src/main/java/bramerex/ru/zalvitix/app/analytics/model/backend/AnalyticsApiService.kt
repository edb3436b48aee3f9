/*
 * Retrofit endpoint that posts the metrics device id to the backend. The raw response comes back
 * in a cold Observable, so the request runs only when it is subscribed.
 */
package bramerex.ru.zalvitix.app.analytics.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.app.analytics.model.entity.YandexMetricaDeviceIdDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApiService {

    @POST("/accounts/set_appmetrica_device_id/")
    fun setYandexMetricaDeviceId(@Body body: YandexMetricaDeviceIdDto): Observable<Response<ResponseBody>>
}
