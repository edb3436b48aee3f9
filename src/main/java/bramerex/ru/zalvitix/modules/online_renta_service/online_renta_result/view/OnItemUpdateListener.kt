package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.view

/** A start time of the room at [position] was chosen. */
interface OnItemUpdateListener {
    fun roomSelected(position: Int, time: String, timeDay: String)
}
