/*
 * Gson fills these fields from the JSON keys available_count and visiting_price. Both are nullable
 * because a missing key leaves the field null.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto

import com.google.gson.annotations.SerializedName

data class EcsDataDetailsDto(

    @SerializedName("available_count")
    val count: Int?,

    @SerializedName("visiting_price")
    val price: Int?

)
