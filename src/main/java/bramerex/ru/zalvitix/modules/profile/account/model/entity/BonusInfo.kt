/*
 * Holds bonus data with non-null fields; balance is a string here, unlike BonusInfoDto's float.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

data class BonusInfo(
        val balance: String,
        val currentStatus: String,
        val discount: String,
        val nextMonthStatus: String,
        val purchases: Float,
        val statuses: List<StatusBonusInfo>
)
