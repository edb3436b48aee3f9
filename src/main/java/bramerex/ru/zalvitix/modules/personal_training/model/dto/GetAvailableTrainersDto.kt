package bramerex.ru.zalvitix.modules.personal_training.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Запрос тренеров, свободных для услуги в выбранные дату и время
 */
data class GetAvailableTrainersDto(
    @SerializedName("service_id") val serviceId: String,
    @SerializedName("service") val service: ServiceDto,
    @SerializedName("date") val date: String,
    @SerializedName("time") val time: String,
    @SerializedName("club_id") val clubId: Int
)
