/*
 * Builds the filter map for the employees request and calls the API from ServiceFactory on a new
 * thread. It then maps the wire data to entities sorted by employee name. Submission sends a DTO
 * that also carries the club id from FkClub.
 */
package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.data.ServiceAvailableEmployeesListData
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.entity.ServiceAvailableEmployeeEntity
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.mapper.AvailableEmployeesMapper
import bramerex.ru.zalvitix.modules.personal_training.model.dto.ApplyForPersonalLessonDto
import bramerex.ru.zalvitix.network.ServiceFactory
import retrofit2.Response

class ApplyForPersonalLessonTrainersInteractorImpl(private val mapper: AvailableEmployeesMapper) : ApplyForPersonalLessonTrainersInteractor {

    override fun getAvailableEmployees(serviceId: String,
                                       date: String,
                                       duration: Int,
                                       roomId: String,
                                       appointmentId: String): Observable<List<ServiceAvailableEmployeeEntity>> {

        // Optional filters are added only when meaningful, so the server sees missing keys rather
        // than blanks or zero. For example, roomId "  ", appointmentId "" and duration 0 leave
        // only service_id and date.
        val args = hashMapOf<String, String>().apply {
            put("service_id", serviceId)
            put("date", date)

            // Trimming is used only for the check. The value is sent untrimmed.
            if (roomId.trim().isNotEmpty()) {
                put("room_id", roomId)
            }

            if (appointmentId.trim().isNotEmpty()) {
                put("appointment_id", appointmentId)
            }

            if (duration > 0) {
                put("duration", duration.toString())
            }
        }

        // With no observeOn here, the mapping and the emitted list stay off the caller's thread
        // unless the subscriber switches threads.
        return ServiceFactory.getApplyForPersonalLessonTrainersApi()
                .getEmployees(args)
                .subscribeOn(Schedulers.newThread())
                .map { data: ServiceAvailableEmployeesListData ->
                    mapper.mapEmployeesList(data.employees).sortedBy { it.employeeName }
                }
    }

    override fun submitForPersonalLesson(coachId: String,
                                         dateTime: String,
                                         serviceId: String): Observable<Response<ResponseBody>> {
        // The DTO takes serviceId first, unlike this method's parameter order.
        // FkClub.selectedClubId is read when this method is called.
        return ServiceFactory.getApplyForPersonalLessonTrainersApi()
                .submit(ApplyForPersonalLessonDto(serviceId, coachId, dateTime, FkClub.selectedClubId))
                .subscribeOn(Schedulers.newThread())
    }
}
