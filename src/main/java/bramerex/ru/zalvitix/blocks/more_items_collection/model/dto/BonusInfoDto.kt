/*
 * Gson model of a bonus account. Every field is nullable because any key missing from the response
 * is left null. Statuses holds the tier list.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.model.dto

import com.google.gson.annotations.SerializedName

data class BonusInfoDto(
    @SerializedName("balance")
    var balance: Float?,
    @SerializedName("current_status")
    var currentStatus: String?,
    @SerializedName("next_month_status")
    var nextMonthStatus: String?,
    @SerializedName("discount")
    var discount: String?,
    @SerializedName("purchases")
    var purchases: Float?,
    @SerializedName("statuses")
    var statuses: List<StatusBonusInfo>?,
)
