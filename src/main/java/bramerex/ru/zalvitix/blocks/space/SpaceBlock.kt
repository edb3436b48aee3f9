/*
 * Renders a vertical gap whose height comes from a SpaceItem in dp and is converted to pixels on
 * the inflated layout.
 */
package bramerex.ru.zalvitix.blocks.space

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.DsSpaceBlockBinding
import bramerex.ru.zalvitix.design_system.items.SpaceItem
import bramerex.ru.zalvitix.util.UIUtils

class SpaceBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseBlock(context, attrs) {

    val binding = DsSpaceBlockBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        // Any item that is not a SpaceItem gives a height of 0, so the gap collapses to nothing.
        val height = (item as? SpaceItem)?.height ?: 0
        val layoutParams = binding.spaceLayout.layoutParams
        layoutParams.height = UIUtils.convertDpToPx(height)
        binding.spaceLayout.layoutParams = layoutParams

        hideBlockIfNextIsHidden = true
        // The block loads nothing, so it is marked finished straight away.
        setFinishedLoading(true)
    }
}
