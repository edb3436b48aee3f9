package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity.RentAvailableRoomEntity
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity.RentAvailableTimeSlotEntity
import bramerex.ru.zalvitix.network.responses.StatusResponse
import retrofit2.Response

interface OnlineRentAvailableTimeSlotsInteractor {

    /** the free times of the chosen room(s) on the chosen date */
    fun getRentAvailableTimeSlots(): Observable<List<RentAvailableRoomEntity>>

    fun rentRoom(timeSlot: RentAvailableTimeSlotEntity, clickedRoomId: String): Observable<Response<StatusResponse>>

    /** forgets the chosen date after a successful rent */
    fun clearDate()
}
