package bramerex.ru.zalvitix.modules.profile.account.presenter.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The loyalty (bonus) card: balance, the current status and the progress to the next one.
 */
@Parcelize
class BonusInfoItem(
    val balance: String,
    val discount: String,
    val currentStatus: StatusInfo,
    /** Status that the purchases made so far reach */
    val appropriateStatusInfo: StatusInfo,
    val purchases: Float,
    /** Purchases still needed for the next status */
    val progress: Float,
    val purchasesLeft: String,
    val infoText: String,
    val showPurchasesOnCard: Boolean,
    val statuses: List<StatusInfo>
) : Parcelable {

    @Parcelize
    class StatusInfo(
        val name: String,
        val discount: String,
        val purchases: Float,
        val firstColor: String,
        val secondColor: String
    ) : Parcelable {
        fun getPurchasesFormatted(): String = purchases.toInt().toString()
    }
}
