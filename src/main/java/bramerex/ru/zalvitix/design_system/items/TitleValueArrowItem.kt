package bramerex.ru.zalvitix.design_system.items

import bramerex.ru.zalvitix.base.BaseItem

// A row with a title, a value and an optional arrow
open class TitleValueArrowItem(
    open val title: String,
    open val value: String,
    open val showArrow: Boolean = false
) : BaseItem()
