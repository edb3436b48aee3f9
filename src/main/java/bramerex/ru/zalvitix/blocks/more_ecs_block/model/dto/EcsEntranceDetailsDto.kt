/*
 * Holds the entrance status string read from the JSON key status, which may be null.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto

import com.google.gson.annotations.SerializedName

data class EcsEntranceDetailsDto(

    @SerializedName("status")
    val status: String?

)
