package bramerex.ru.zalvitix.design_system.items

import bramerex.ru.zalvitix.base.BaseItem

// A divider line: side margins (dp) and thickness (dp)
open class DividerItem(
    leftMargin: Int = 0,
    rightMargin: Int = 0,
    val height: Float = 1f
) : BaseItem() {
    val startMargin: Int = leftMargin
    val endMargin: Int = rightMargin
}
