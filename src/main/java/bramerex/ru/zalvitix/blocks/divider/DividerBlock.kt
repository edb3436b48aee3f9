/*
 * Applies a DividerItem's spacing to the divider line. initialize converts the item's start
 * margin, end margin and height from dp to pixels. It writes them into the divider's layout params
 * and keeps the existing top and bottom margins.
 */
package bramerex.ru.zalvitix.blocks.divider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.DsDividerBlockBinding
import bramerex.ru.zalvitix.design_system.items.DividerItem
import bramerex.ru.zalvitix.util.UIUtils

class DividerBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): BaseBlock(context, attrs) {
    val binding = DsDividerBlockBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        // If the params are not MarginLayoutParams, or the item is not a DividerItem, it returns
        // early and isFinishedLoading stays unset.
        val layoutParams = binding.divider.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val dividerItem = item as? DividerItem ?: return
        layoutParams.setMargins(
            UIUtils.convertDpToPixel(dividerItem.startMargin.toFloat()).toInt(),
            layoutParams.topMargin,
            UIUtils.convertDpToPixel(dividerItem.endMargin.toFloat()).toInt(),
            layoutParams.bottomMargin
        )
        layoutParams.height = UIUtils.convertDpToPixel(dividerItem.height).toInt()
        // Assigning the params back is what makes the view apply the changed margins and height.
        binding.divider.layoutParams = layoutParams
        isFinishedLoading = true
    }
}
