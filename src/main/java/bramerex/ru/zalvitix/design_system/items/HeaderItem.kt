package bramerex.ru.zalvitix.design_system.items

import bramerex.ru.zalvitix.base.BaseItem

// A section header of a block screen, with an optional subtitle
open class HeaderItem(
    val title: String,
    val subtitle: String = "",
    val hasRoundedContent: Boolean = false
) : BaseItem() {
    fun hasSubtitle(): Boolean = subtitle.isNotBlank()
}
