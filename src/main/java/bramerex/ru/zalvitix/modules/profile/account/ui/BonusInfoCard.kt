/*
 * Provides a custom card that inflates bonus_info_card into itself and fills it from a
 * BonusInfoItem. initView paints the status gradient first, then sets the texts and the progress
 * bar, then the balance, status name and discount. The progress bar works in one of two modes,
 * chosen by showPurchasesOnCard.
 */
package bramerex.ru.zalvitix.modules.profile.account.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.BonusInfoCardBinding
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.util.UIUtils

class BonusInfoCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot set to true, so it returns this card, and bind
     * looks up the child views inside it.
     */
    private val binding = BonusInfoCardBinding
            .bind(LayoutInflater.from(context).inflate(R.layout.bonus_info_card, this, true))

    fun initView(item: BonusInfoItem) {
        initColoredBackground(item)
        initTextAndProgress(item)
        binding.balance.text = item.balance
        binding.currentStatus.text = item.currentStatus.name
        binding.discount.text = item.discount
    }

    fun hideArrow() {
        binding.arrow.visibility = GONE
    }

    /**
     * The purchases text is always set, but it is shown only in purchase mode, which also decides
     * how the progress bar is filled.
     */
    private fun initTextAndProgress(item: BonusInfoItem) {
        binding.purchases.text = item.purchasesLeft
        binding.infoText.text = item.infoText

        if (item.showPurchasesOnCard) {
            binding.purchases.visibility = VISIBLE
            initProgress(item)
        } else {
            binding.purchases.visibility = GONE
            initNextStatusProgress(item)
        }
    }

    /**
     * The bar spans purchases made plus the remaining progress, and the part already bought is
     * drawn as secondary progress. For example, with purchases 3 and progress 2, max becomes 5 and
     * 3 of 5 is filled. Both values are cut to whole numbers with toInt.
     */
    private fun initProgress(item: BonusInfoItem) {
        binding.purchasesProgress.max = (item.purchases + item.progress).toInt()
        binding.purchasesProgress.secondaryProgress = item.purchases.toInt()
    }

    /**
     * In status mode the purchase counts are not used: max is fixed at 100 with no secondary
     * progress.
     */
    private fun initNextStatusProgress(item: BonusInfoItem) {
        binding.purchasesProgress.max = 100
        binding.purchasesProgress.secondaryProgress = 0

        val progressColor = UIUtils.parseColor(
            item.appropriateStatusInfo.secondColor,
            ContextCompat.getColor(context, R.color.base_status_bonus_info_first_color)
        )
        // The bar's drawable is replaced by a single color from the next status, with the base
        // first color passed as the fallback.
        binding.purchasesProgress.progressDrawable = ColorDrawable(progressColor)
    }

    /**
     * Builds a top-to-bottom gradient from the current status's two colors, each with its own base
     * resource color as fallback.
     */
    private fun initColoredBackground(item: BonusInfoItem) {
        val colors = intArrayOf(
            UIUtils.parseColor(
                item.currentStatus.firstColor,
                ContextCompat.getColor(context, R.color.base_status_bonus_info_first_color)
            ),
            UIUtils.parseColor(
                item.currentStatus.secondColor,
                ContextCompat.getColor(context, R.color.base_status_bonus_info_second_color)
            )
        )

        val coloredBackground = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        binding.coloredBackground.background = coloredBackground
    }
}
