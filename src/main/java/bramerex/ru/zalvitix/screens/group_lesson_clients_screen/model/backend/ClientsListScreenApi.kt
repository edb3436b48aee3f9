/*
 * Retrofit endpoints for a group lesson's participants, all sent as POST with a request body. They
 * fetch the recorded clients for a service and date, apply for a lesson and cancel it. Apply and
 * cancel share one body type and return the raw Response, so a non-2xx code arrives as a normal
 * value, not as an error, and callers must check it.
 */
package bramerex.ru.zalvitix.screens.group_lesson_clients_screen.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.GetRecordedClientsDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.GetRecordedClientsRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ClientsListScreenApi {

    @POST("/schedule/get_recorded_clients/")
    fun getRecordedClients(@Body body: GetRecordedClientsRequestDto): Observable<GetRecordedClientsDto>

    @POST("/schedule/apply_for_group_lesson/")
    fun applyForGroupLesson(@Body body: ApplyForGroupLessonDto): Observable<Response<ResponseBody>>

    @POST("/schedule/cancel_lesson/")
    fun cancelLesson(@Body body: ApplyForGroupLessonDto): Observable<Response<ResponseBody>>
}
