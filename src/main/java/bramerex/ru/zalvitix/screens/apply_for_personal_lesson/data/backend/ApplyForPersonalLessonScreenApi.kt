/*
 * Retrofit endpoint that POSTs an ApplyForPersonalLessonDto as the body and emits the
 * SubscribeResponseModel answer.
 */
package bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.personal_training.model.dto.ApplyForPersonalLessonDto
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.SubscribeResponseModel
import retrofit2.http.Body
import retrofit2.http.POST

interface ApplyForPersonalLessonScreenApi {

    @POST("/schedule/apply_for_personal_lesson/")
    fun applyForPersonalLesson(@Body body: ApplyForPersonalLessonDto): Observable<SubscribeResponseModel>
}
