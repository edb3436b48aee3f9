/*
 * One bonus tier. Discount, name and purchases match their JSON keys directly, while the two
 * colours come from snake_case keys.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.model.dto

import com.google.gson.annotations.SerializedName

data class StatusBonusInfo(
    val discount: String,
    val name: String,
    val purchases: Float,
    @SerializedName("first_color")
    val firstColor: String,
    @SerializedName("second_color")
    val secondColor: String,
)
