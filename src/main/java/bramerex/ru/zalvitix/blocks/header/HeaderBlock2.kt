/*
 * Shows a HeaderItem2's title in a block view and marks the block as loaded.
 */
package bramerex.ru.zalvitix.blocks.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.DsHeaderBlock2Binding
import bramerex.ru.zalvitix.design_system.items.HeaderItem2

class HeaderBlock2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBlock(context, attrs) {

    val binding = DsHeaderBlock2Binding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        // This cast does not stop on other item types: the title is set to null and loading is
        // still marked finished.
        val header = item as? HeaderItem2
        with(binding) {
            title.text = header?.title
        }
        isFinishedLoading = true
    }
}
