/*
 * Operations the lesson description screen asks of its model layer. Some methods return an
 * Observable for the caller to subscribe to. The others return Unit, so their results are not
 * handed back through the call itself.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.interactor

import io.reactivex.Observable
import java.util.Date
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.GetRecordedClientsDto
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.network.responses.StatusResponse

interface LessonDescriptionInteractor {
    fun subscribe(lesson: TimeTableLessonData)
    fun requestRecordStatus(appointmentId: String)
    fun enrollToWaitingList(appointmentId: String): Observable<StatusResponse>
    fun leaveWaitingList(appointmentId: String): Observable<StatusResponse>
    /**
     * Takes the date as a java.util.Date, while getRecordedClients below takes it as a String.
     */
    fun isLessonAvailable(appointmentId: String, date: Date)
    fun cancelLessonRecord(appointmentId: String)
    fun getUsers(): Observable<List<UserDto>>
    fun getClubName()
    fun getRecordedClients(appointmentId: String, date: String): Observable<GetRecordedClientsDto>
    /**
     * Takes only the service id. Unlike the API call of the same name, the club id is not a
     * parameter here.
     */
    fun getPurchasedServices(serviceId: String): Observable<CategoryDto>
}
