/*
 * Retrofit endpoints of the trainers screen. One fetches the employees available for a service,
 * with filters passed as query parameters; the other posts a chosen appointment for approval.
 */
package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.data.ServiceAvailableEmployeesListData
import bramerex.ru.zalvitix.modules.personal_training.model.dto.ApplyForPersonalLessonDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApplyForPersonalLessonTrainersApi {

    @GET("/schedule/get_service_available_employees/")
    fun getEmployees(@QueryMap args: Map<String, String>): Observable<ServiceAvailableEmployeesListData>

    /**
     * The raw response is returned, so the caller must judge success from its status code.
     */
    @POST("/schedule/set_appointment_for_approval/")
    fun submit(@Body body: ApplyForPersonalLessonDto): Observable<Response<ResponseBody>>
}
