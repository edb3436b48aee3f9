/*
 * A single Retrofit GET that fetches a club's schedule between two dates. The dates are passed as
 * strings whose format is set by the caller.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.schedule.timetable.model.dto.TimeTableDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface TimeTableApiService {

    @GET("/schedule/get_schedule/")
    fun getTimeTable(
        @Query("club_id") clubId: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Observable<TimeTableDTO>
}
