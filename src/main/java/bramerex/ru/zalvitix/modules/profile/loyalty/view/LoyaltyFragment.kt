/*
 * Shows a loyalty screen built from a BonusInfoItem passed in the fragment's arguments.
 * newInstance stores the item in a Bundle, and initViewsKotlin reads it back to fill the bonus
 * card, the per-status purchase and discount rows, a progress bar, the next-status text and the
 * total purchases. The binding is assigned in createView and read by every init method, so those
 * methods depend on createView having run first.
 */
package bramerex.ru.zalvitix.modules.profile.loyalty.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import kotlin.Unit

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.LoyaltyFragmentBinding
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.modules.profile.loyalty.LoyaltyAssembler
import bramerex.ru.zalvitix.util.UIUtils

class LoyaltyFragment : BaseFragment<Unit>() {

    private lateinit var binding: LoyaltyFragmentBinding

    override fun initPresenter() {
        super.initPresenter()
        LoyaltyAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.bonus_screen_title))
        showToolbarBackButton(true)

        // If the arguments hold no item, nothing below runs and the layout keeps its inflated
        // defaults.
        getBonusInfoItem()?.let {
            binding.bonusInfoCard.initView(it)
            binding.bonusInfoCard.hideArrow()

            initStatuses(it)
            initMainProgress(it)
            initInfoText(it)

            // Purchases are truncated by toInt, so 1234.9 is shown as "1234" followed by the
            // currency symbol.
            binding.allPurchases.text = "${(it.purchases.toInt())} ${PaymentSettings.CURRENCY_SYMBOL}"
        }
    }

    private fun initStatuses(item: BonusInfoItem) {
        // Status i fills child i of both rows. Children that are missing or are not TextViews are
        // skipped through as?. Extra children keep their layout text.
        for (i in item.statuses.indices) {
            val status = item.statuses[i]
            (binding.purchasesLayout.getChildAt(i) as? TextView)
                ?.text = status.getPurchasesFormatted()
            (binding.discountsLayout.getChildAt(i) as? TextView)
                ?.let {
                    // A discount of 10 is shown as "10%".
                    it.text = status.discount.toString() + "%"
                    // The color is applied only while a context is available. UIUtils.parseColor
                    // receives the status's firstColor together with a resource color, and the
                    // result tints both the badge background and its text.
                    context?.let { context ->
                        val parseColor = UIUtils.parseColor(status.firstColor, ContextCompat.getColor(context, R.color.base_status_bonus_info_first_color))

                        UIUtils.setColorDrawable(parseColor, it.background)
                        it.setTextColor(ColorStateList.valueOf(parseColor))
                    }

                }
        }
    }

    private fun initMainProgress(item: BonusInfoItem) {
        // The last status's threshold becomes the bar maximum. For example, a last threshold of
        // 50000 and purchases of 12000 give max 50000 and a secondary progress of 12000. Empty
        // statuses leave the bar untouched.
        val status = item.statuses.lastOrNull() ?: return

        binding.purchasesFullProgress.max = status.purchases.toInt()
        binding.purchasesFullProgress.secondaryProgress = item.purchases.toInt()
    }

    private fun initInfoText(item: BonusInfoItem) {
        // An empty status list leaves the info text untouched.
        val last = item.statuses.lastOrNull() ?: return
        val first = item.statuses.firstOrNull() ?: return
        // Once purchases reach or pass the last threshold, the text names the last status as the
        // maximum.
        if (item.purchases >= last.purchases) {
            binding.nextMonthInfoText.text = getString(R.string.bonus_screen_next_month_status_maximum, last.name)
            return
        }

        // Below the first threshold, with a first threshold of 5000 and purchases of 3000, the
        // text shows "2000" and the first status's name.
        if (item.purchases < first.purchases) {
            val nextStatus = item.statuses.firstOrNull { it.purchases > item.purchases } ?: return
            binding.nextMonthInfoText.text = getString(R.string.bonus_screen_next_month_status_description,
                    (nextStatus.purchases - item.purchases).toInt().toString(),
                    nextStatus.name
            )
        } else {
            // With thresholds of 5000, 20000 and 50000 and purchases of 12000, nextStatus is the
            // 20000 one. The text names the current appropriateStatusInfo, the remaining "8000"
            // and the next status.
            val nextStatus = item.statuses.firstOrNull { it.purchases > item.purchases } ?: return
            binding.nextMonthInfoText.text = getString(R.string.bonus_screen_next_month_status_description_some_success,
                    item.appropriateStatusInfo.name,
                    (nextStatus.purchases - item.purchases).toInt().toString(),
                    nextStatus.name
            )
        }
    }


    /**
     * Returns null when there are no arguments or the key is absent.
     */
    private fun getBonusInfoItem() = arguments?.getParcelable<BonusInfoItem>(BONUS_INFO_ARGUMENT)

    /**
     * Inflates without attaching to the container and keeps the binding for the init methods.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
            LoyaltyFragmentBinding.inflate(inflater).apply {
                binding = this
            }.root

    companion object {

        fun newInstance(item: BonusInfoItem): LoyaltyFragment {
            val fragment = LoyaltyFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(BONUS_INFO_ARGUMENT, item)
            }
            return fragment
        }

        /**
         * The same key is used to write the item in newInstance and to read it in
         * getBonusInfoItem.
         */
        private const val BONUS_INFO_ARGUMENT = "BONUS_INFO_ARGUMENT"
    }
}
