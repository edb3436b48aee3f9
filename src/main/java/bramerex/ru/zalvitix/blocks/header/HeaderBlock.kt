/*
 * Fills a block view with a HeaderItem's title and, when it has one, its subtitle, then marks the
 * block as loaded.
 */
package bramerex.ru.zalvitix.blocks.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.DsHeaderItemBinding
import bramerex.ru.zalvitix.design_system.items.HeaderItem

class HeaderBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBlock(context, attrs) {

    /**
     * Passing true attaches the inflated layout to this block, so it becomes the block's child
     * when the block is constructed.
     */
    val binding = DsHeaderItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        // Any other item type returns here, so the views stay unset and loading is never marked
        // finished.
        val header = item as? HeaderItem ?: return
        with(binding) {
            title.text = header.title
            if (header.hasSubtitle()) {
                subtitle.text = header.subtitle
            } else {
                subtitle.visibility = GONE
            }
        }
        isFinishedLoading = true
    }
}
