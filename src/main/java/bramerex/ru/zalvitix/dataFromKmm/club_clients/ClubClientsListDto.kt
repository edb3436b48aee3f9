/*
 * Gson target for the "users" array, parsing each element as ClubClientsDto; null when the key is
 * absent.
 */
package bramerex.ru.zalvitix.dataFromKmm.club_clients

import com.google.gson.annotations.SerializedName

data class ClubClientsListDto(
    @SerializedName(value = "users")
    val usersList: List<ClubClientsDto>?,
)
