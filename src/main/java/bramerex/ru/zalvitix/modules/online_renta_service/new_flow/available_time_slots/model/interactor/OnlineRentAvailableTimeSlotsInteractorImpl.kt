/*
 * Builds request bodies from the rental flow storage and the picked slot, sends them on the IO
 * scheduler, and maps the slots reply to room entities. The storage is shared state: the date set
 * earlier in the flow feeds the slots query, and clearDate empties it through the storage.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.dto.BodyForAvailableTimeSlotsDto
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.dto.BodyForRentRoom
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity.RentAvailableRoomEntity
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity.RentAvailableTimeSlotEntity
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.mapper.RentRoomAndSlotsMapper
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_flow_storage.OnlineRentaFlowStorageImpl
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.responses.StatusResponse
import retrofit2.Response

class OnlineRentAvailableTimeSlotsInteractorImpl(
    private val storage: OnlineRentaFlowStorageImpl,
    private val mapper: RentRoomAndSlotsMapper
) : OnlineRentAvailableTimeSlotsInteractor {

    override fun getRentAvailableTimeSlots(): Observable<List<RentAvailableRoomEntity>> {
        // Ids come from the flow's own fields first, then from the chosen room; when neither is
        // set, the server gets empty strings, as it does for a missing date.
        val body = BodyForAvailableTimeSlotsDto(
            serviceId = storage.serviceId ?: storage.room?.serviceId ?: "",
            roomId = storage.roomId ?: storage.room?.roomId ?: "",
            startDate = storage.jsonDate ?: ""
        )
        return ServiceFactory.getRentAvailableTimeSlotsApi()
            .getRentAvailableTimeSlots(body)
            .subscribeOn(Schedulers.io())
            .map { mapper.mapRentAvailableRooms(it.rentalSlots) }
    }

    override fun rentRoom(timeSlot: RentAvailableTimeSlotEntity, clickedRoomId: String): Observable<Response<StatusResponse>> {
        // The room id is the clicked one, not the stored one, while the service id and resources
        // still come from the storage; the duration is sent as text.
        val body = BodyForRentRoom(
            serviceId = storage.serviceId ?: storage.room?.serviceId ?: "",
            roomId = clickedRoomId,
            dateTime = timeSlot.dataAndTime,
            duration = timeSlot.duration.toString(),
            resources = storage.room?.resources ?: emptyList()
        )
        // The raw Response is passed on unmapped, so the caller decides how to treat the status.
        return ServiceFactory.getRentAvailableTimeSlotsApi()
            .rentRoom(body)
            .subscribeOn(Schedulers.io())
    }

    override fun clearDate() {
        storage.clearDate()
    }
}
