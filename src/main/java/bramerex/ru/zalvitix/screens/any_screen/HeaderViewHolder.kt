package bramerex.ru.zalvitix.screens.any_screen

import android.view.View
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.databinding.DsHeaderItemBinding
import bramerex.ru.zalvitix.design_system.items.HeaderItem

/** A header row of an AnyScreenAdapter: the title and the subtitle of a [HeaderItem]. */
class HeaderViewHolder(private val binding: DsHeaderItemBinding) : AnyViewHolder(binding.root) {

    override fun bind(item: BaseItem) {
        val header = item as? HeaderItem ?: return
        binding.title.text = header.title
        binding.subtitle.text = header.subtitle
        binding.subtitle.visibility = if (header.hasSubtitle()) View.VISIBLE else View.GONE
    }
}
