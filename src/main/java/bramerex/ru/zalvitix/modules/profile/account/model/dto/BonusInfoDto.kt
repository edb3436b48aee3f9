/*
 * Describes the bonus-account JSON that Gson maps by the @SerializedName keys: balance and
 * purchases as nullable floats, status and discount as nullable strings, and a nullable list of
 * StatusBonusInfo entries.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.modules.profile.account.model.entity.StatusBonusInfo

data class BonusInfoDto(
        @SerializedName("balance")
        val balance: Float?,
        @SerializedName("current_status")
        val currentStatus: String?,
        @SerializedName("next_month_status")
        val nextMonthStatus: String?,
        @SerializedName("discount")
        val discount: String?,
        @SerializedName("purchases")
        val purchases: Float?,
        @SerializedName("statuses")
        val statuses: List<StatusBonusInfo>?
)
