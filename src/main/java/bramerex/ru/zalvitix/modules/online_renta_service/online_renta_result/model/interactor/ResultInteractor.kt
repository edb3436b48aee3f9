/*
 * Starts the rooms request and the booking request of the result step; neither call returns a
 * value.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.interactor

interface ResultInteractor {

    fun requestAvailableRooms(duration: Int, date: String, selectedRoom: String)

    fun postBookRoom(duration: Int, dateTime: String, roomId: String)
}
