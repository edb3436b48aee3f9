package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.dataFromKmm.client.ClientDto

/**
 * Клиенты, записанные на занятие
 */
data class GetRecordedClientsDto(
    @SerializedName("clients") val clients: List<ClientDto> = emptyList()
)
