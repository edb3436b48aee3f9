/*
 * Wraps a single nullable count that Gson reads from the JSON key "count".
 */
package bramerex.ru.zalvitix.dataFromKmm.club_clients

import com.google.gson.annotations.SerializedName

data class ClubClientsCountDto(
    @SerializedName(value = "count")
    val count: Int?
)
