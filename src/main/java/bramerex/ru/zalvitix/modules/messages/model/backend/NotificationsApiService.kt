/*
 * Declares the Retrofit notification endpoints as RxJava Observables: a paged POST that sends the
 * device id in the body, a POST that marks one notification read, and a GET for the unread count.
 */
package bramerex.ru.zalvitix.modules.messages.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.blocks.more_upper_header.model.dto.UnreadNotificationsCount
import bramerex.ru.zalvitix.modules.messages.model.dto.DeviceIdDto
import bramerex.ru.zalvitix.modules.messages.model.dto.NotificationDto
import bramerex.ru.zalvitix.modules.messages.model.dto.ReadNotificationDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationsApiService {

    /**
     * The page number goes in the query string, while the device id goes in the request body.
     */
    @POST("/notifications/get_messages/")
    fun getNotifications(@Body deviceIdDto: DeviceIdDto,
                         @Query("page") page: Int): Observable<List<NotificationDto>>

    @POST("/notifications/read/")
    fun readNotification(@Body notificationDto: ReadNotificationDto): Observable<ResponseBody>

    @GET("/notifications/get_unread_count/")
    fun getUnreadNotificationsCount(): Observable<UnreadNotificationsCount>
}
