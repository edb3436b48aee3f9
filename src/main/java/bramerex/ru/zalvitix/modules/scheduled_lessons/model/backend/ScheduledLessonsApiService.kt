/*
 * Retrofit endpoints for the user's scheduled lessons. A GET returns the lesson list. Two POSTs
 * cancel the appointment named in the CancelLessonDto body: one for confirmed lessons and one for
 * requests not yet approved.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity.CancelLessonDto
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity.ScheduledLesson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ScheduledLessonsApiService {

    @GET("/accounts/get_scheduled_lessons/")
    fun getScheduledLessons(): Observable<List<ScheduledLesson>>

    /**
     * Returns the raw Response, so the caller reads the HTTP status code itself instead of getting
     * an error for a non-success code.
     */
    @POST("/schedule/cancel_lesson/")
    fun cancelLesson(@Body body: CancelLessonDto): Observable<Response<ResponseBody>>

    @POST("/schedule/cancel_not_approved_lesson/")
    fun cancelNotApprovedLesson(@Body body: CancelLessonDto): Observable<Response<ResponseBody>>
}
