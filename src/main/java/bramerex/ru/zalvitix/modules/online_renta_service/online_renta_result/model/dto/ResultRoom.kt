package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto

import com.google.gson.annotations.SerializedName

/** A room with its start times; the client's choice is kept in it while the list is shown. */
data class ResultRoom(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("time") val time: List<TimeSlots> = emptyList()
) {
    var selected: Boolean = false
    var timeClicked: String = ""
    var timeDay: String = ""

    val isSelected: Boolean
        get() = selected
}
