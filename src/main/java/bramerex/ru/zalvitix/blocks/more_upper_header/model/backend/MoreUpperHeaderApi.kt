/*
 * Retrofit definition of the notifications request: the device id goes in the POST body as a
 * DeviceIdDto, and the page number goes in the page query parameter.
 */
package bramerex.ru.zalvitix.blocks.more_upper_header.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.messages.model.dto.DeviceIdDto
import bramerex.ru.zalvitix.modules.messages.model.dto.NotificationDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface MoreUpperHeaderApi {

    /** the client's notifications (the first page) */
    @POST("/notifications/get_messages/")
    fun getNotifications(
        @Body deviceIdDto: DeviceIdDto,
        @Query("page") page: Int
    ): Observable<List<NotificationDto>>
}
