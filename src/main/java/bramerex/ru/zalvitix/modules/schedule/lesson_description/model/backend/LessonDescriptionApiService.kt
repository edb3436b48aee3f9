/*
 * Retrofit endpoints for a lesson's description screen: applying for a group lesson in two request
 * shapes, reading the record status, joining or leaving the waiting list, checking availability,
 * cancelling, listing recorded clients and reading purchased services. Every call returns an
 * RxJava Observable. Calls typed as Observable<Response<…>> emit the response for any HTTP status,
 * so the caller must check the status code. Calls typed with a plain body type emit an error on a
 * non-2xx status.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDtoV2
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.AppointmentId
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.GetRecordedClientsDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.GetRecordedClientsRequestDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.LessonAvailableDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.LessonAvailableRequestDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonStatus
import bramerex.ru.zalvitix.network.responses.StatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LessonDescriptionApiService {

    /**
     * Takes the V2 request body. The raw ResponseBody is returned, so the caller parses the reply
     * itself.
     */
    @POST("/schedule/apply_for_group_lesson_v2/")
    fun applyForGroupLesson_v2(@Body body: ApplyForGroupLessonDtoV2): Observable<Response<ResponseBody>>

    @POST("/schedule/apply_for_group_lesson/")
    fun applyForGroupLesson(@Body body: ApplyForGroupLessonDto): Observable<Response<ResponseBody>>

    /**
     * Uses the same ApplyForGroupLessonDto body as applyForGroupLesson and cancelLesson.
     */
    @POST("/schedule/get_record_status/")
    fun getRecordStatus(@Body body: ApplyForGroupLessonDto): Observable<Response<LessonStatus>>

    @POST("/schedule/enroll_to_waiting_list/")
    fun enrollToWaitingList(@Body body: AppointmentId): Observable<StatusResponse>

    /**
     * Sends the appointment id as a query parameter on a POST with no body, whereas
     * enrollToWaitingList sends it inside an AppointmentId body.
     */
    @POST("/schedule/leave_waiting_list/")
    fun leaveWaitingList(@Query("appointment_id") appointmentId: String): Observable<StatusResponse>

    @POST("/schedule/lesson_available/")
    fun lessonAvailable(@Body body: LessonAvailableRequestDto): Observable<LessonAvailableDto>

    @POST("/schedule/cancel_lesson/")
    fun cancelLesson(@Body body: ApplyForGroupLessonDto): Observable<Response<ResponseBody>>

    @POST("/schedule/get_recorded_clients/")
    fun getRecordedClients(@Body body: GetRecordedClientsRequestDto): Observable<GetRecordedClientsDto>

    /**
     * The only GET here. Both the club and the service are passed in the query string.
     */
    @GET("/goods/get_purchased_services/")
    fun getPurchasedServices(
        @Query("club_id") clubId: Int,
        @Query("service_id") serviceId: String
    ): Observable<CategoryDto>
}
