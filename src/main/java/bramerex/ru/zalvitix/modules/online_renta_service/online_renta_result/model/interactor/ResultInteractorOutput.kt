/*
 * Callbacks for the result step: the rooms list, a booking result passed as a string, or a
 * failure.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.interactor

import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.ResultRoom

interface ResultInteractorOutput {

    fun roomsReceived(rooms: List<ResultRoom>)

    fun bookRoom(result: String)

    fun error()
}
