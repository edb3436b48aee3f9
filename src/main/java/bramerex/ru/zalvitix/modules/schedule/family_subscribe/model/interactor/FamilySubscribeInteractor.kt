/*
 * Declares the operations for booking group lessons on behalf of a chosen client: booking and
 * cancelling lessons, listing family users, switching the active token, and checking record status
 * or purchased services. Every query and booking call returns an RxJava Observable. The booking
 * and cancel calls hand back the raw Retrofit Response, so callers read the HTTP status and body
 * themselves.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.interactor

import io.reactivex.Observable
import java.util.Date
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.AccountRecordStatusItem
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import retrofit2.Response

interface FamilySubscribeInteractor {

    fun applyForGroupLesson(clientId: String, lesson: TimeTableLessonData): Observable<Response<ResponseBody>>

    fun cancelClientLesson(clientId: String, lessonId: String): Observable<Response<ResponseBody>>

    fun getFamilyUsers(): Observable<List<UserDto>>

    /**
     * The only member that returns no Observable; it runs at once instead of deferring work to a
     * subscriber.
     */
    fun changeUserToken(token: String)

    fun getRecordStatus(appointmentId: String, clientId: String): Observable<AccountRecordStatusItem>

    fun getPurchasedServices(serviceId: String): Observable<CategoryDto>

    fun isLessonAvailableForClient(appointmentId: String, date: Date, clientId: String): Observable<AccountRecordStatusItem>

    fun onRequestRecordStatus(appointmentId: String, date: Date, clientId: String): Observable<AccountRecordStatusItem>
}
