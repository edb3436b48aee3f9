/*
 * Backend calls for booking a personal training: a coach's busy times, the coaches free at a given
 * moment, personal services overall or for one coach, and the appointment request sent for
 * approval. Each call posts a JSON body and returns an Observable.
 */
package bramerex.ru.zalvitix.modules.personal_training.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.zalvitix.modules.personal_training.model.dto.ApplyForPersonalLessonDto
import bramerex.ru.zalvitix.modules.personal_training.model.dto.AvailableTrainerDto
import bramerex.ru.zalvitix.modules.personal_training.model.dto.GetAvailableTrainersDto
import bramerex.ru.zalvitix.modules.personal_training.model.dto.GetBusyTimeDto
import bramerex.ru.zalvitix.modules.personal_training.model.entity.GetCoachServicesRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PersonalTrainingApiService {

    @POST("/schedule/get_busy_time/")
    fun getBusyTime(@Body body: GetBusyTimeDto): Observable<List<BusyTime>>

    @POST("/schedule/get_available_trainers/")
    fun getAvailableTrainers(@Body body: GetAvailableTrainersDto): Observable<List<AvailableTrainerDto>>

    /**
     * getAllServices and getCoachServices share the same body type and differ only in their path.
     */
    @POST("/goods/get_personal_services/")
    fun getAllServices(@Body body: GetCoachServicesRequestBody): Observable<List<Service>>

    @POST("/goods/get_coach_personal_services/")
    fun getCoachServices(@Body body: GetCoachServicesRequestBody): Observable<List<Service>>

    /**
     * Returns the raw Response, so the caller can still read the HTTP status code.
     */
    @POST("/schedule/set_appointment_for_approval/")
    fun setAppointmentForApproval(@Body body: ApplyForPersonalLessonDto): Observable<Response<ResponseBody>>
}
