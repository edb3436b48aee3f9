package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.interactor

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.entity.ServiceAvailableEmployeeEntity
import retrofit2.Response

/**
 * Omitted optional arguments keep their defaults and are then left out of the request entirely.
 */
interface ApplyForPersonalLessonTrainersInteractor {

    /**
     * Метод для получения списка тренеров, с указанием их свободных слотов для выбранного типа услуг
     * @param serviceId услуга, для которой запрашиваются тренеры
     * @param date дата
     * @param duration продолжительность; передаётся, только если больше нуля
     * @param roomId идентификатор зала; передаётся, только если не пустой
     * @param appointmentId идентификатор записи; передаётся, только если не пустой
     */
    fun getAvailableEmployees(serviceId: String,
                              date: String,
                              duration: Int = 0,
                              roomId: String = "",
                              appointmentId: String = ""): Observable<List<ServiceAvailableEmployeeEntity>>

    /**
     * Returns the raw HTTP response, so callers must check the status themselves. The club is not
     * a parameter here.
     */
    fun submitForPersonalLesson(coachId: String, dateTime: String, serviceId: String): Observable<Response<ResponseBody>>
}
