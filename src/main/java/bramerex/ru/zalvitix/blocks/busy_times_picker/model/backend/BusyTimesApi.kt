package bramerex.ru.zalvitix.blocks.busy_times_picker.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.dto.AvailableSlotsRequestDto
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.dto.BusyTimeDto
import retrofit2.http.Body
import retrofit2.http.POST

interface BusyTimesApi {

    /** the free time slots of a coach on a day for a service */
    @POST("/schedule/get_available_slots/")
    fun getAvailableSlots(@Body body: AvailableSlotsRequestDto): Observable<List<BusyTimeDto>>
}
