package bramerex.ru.zalvitix.modules.profile.freeze3.model.dto

import com.google.gson.annotations.SerializedName

/** A freeze period of a membership; dates as yyyy-MM-dd */
class FreezeDateDto(
    @SerializedName("id") val id: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String
)
