/*
 * Holds the visit count and price details found under the JSON key data, which may be null.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto

import com.google.gson.annotations.SerializedName

data class EcsDataDto(

    @SerializedName("data")
    val data: EcsDataDetailsDto?

)
