/*
 * Request body for rating a trainer, which Gson serializes with the keys trainer_id and rate.
 */
package bramerex.ru.zalvitix.modules.team.coach.model.dto

import com.google.gson.annotations.SerializedName

data class CoachRateRequestDto (
        @SerializedName("trainer_id") var trainerId:String,
        @SerializedName("rate") var rate: Int
)
