/*
 * Gson wrapper whose "clients" array holds AttachedClientDto entries.
 */
package bramerex.ru.zalvitix.modules.search_client.model.dto

import com.google.gson.annotations.SerializedName

data class AttachedClientsDto(
    @SerializedName("clients") var clients: List<AttachedClientDto>
)
