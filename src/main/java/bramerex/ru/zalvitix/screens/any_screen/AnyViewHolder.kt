package bramerex.ru.zalvitix.screens.any_screen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock

/** A row of an AnyScreenAdapter: a block, initialised with its item. */
open class AnyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(item: BaseItem) {
        (itemView as? BaseBlock)?.initialize(item)
    }
}
