/*
 * Requests the services that can be used for a lesson with a given coach, on the IO scheduler and
 * without mapping.
 */
package bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.model.backend.SelectTrainerServiceForAppointmentApi
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.model.dto.TrainerServicesForAppointmentRequestDto
import bramerex.ru.zalvitix.dataFromKmm.service.ServiceDto
import bramerex.ru.zalvitix.fk_club.FkClub

class SelectTrainerServiceForAppointmentInteractor(private val api: SelectTrainerServiceForAppointmentApi) {

    /**
     * The club id is read from FkClub.selectedClubId at call time, and an empty clientId is sent
     * as null; for example, "" becomes null while "42" is sent as it is.
     */
    fun getServicesForAppointment(trainerId: String, clientId: String): Observable<List<ServiceDto>> =
        api.getServicesForAppointment(
            TrainerServicesForAppointmentRequestDto(FkClub.selectedClubId, trainerId, clientId.ifEmpty { null })
        ).subscribeOn(Schedulers.io())
}
