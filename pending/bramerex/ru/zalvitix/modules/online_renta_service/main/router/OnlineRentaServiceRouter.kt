/*
 * Declares navigation for the online rental flow, from choosing a room through to search results.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms

interface OnlineRentaServiceRouter : BaseRouter {
    fun openRoom(rooms: List<OnlineRentaRooms>)
    fun openDateCalendar()
    fun openTimeDuration()
    /**
     * Takes the date both as display text and as JSON, with the time as an Int.
     */
    fun openResultSearching(roomId : String, date : String, jsonDate : String, time : Int)
}
