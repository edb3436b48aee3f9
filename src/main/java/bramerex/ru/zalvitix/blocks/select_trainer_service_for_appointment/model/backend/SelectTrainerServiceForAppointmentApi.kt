/*
 * Retrofit definition of a POST that sends the club, coach and client in a
 * TrainerServicesForAppointmentRequestDto and receives a list of service DTOs.
 */
package bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.model.dto.TrainerServicesForAppointmentRequestDto
import bramerex.ru.zalvitix.dataFromKmm.service.ServiceDto
import retrofit2.http.Body
import retrofit2.http.POST

interface SelectTrainerServiceForAppointmentApi {

    /** the client's bought services the coach can give a lesson with */
    @POST("/goods/get_client_trainer_services/")
    fun getServicesForAppointment(@Body body: TrainerServicesForAppointmentRequestDto): Observable<List<ServiceDto>>
}
