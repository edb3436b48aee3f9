package bramerex.ru.zalvitix.design_system.items

import bramerex.ru.zalvitix.base.BaseItem

// A row with a title, a value and a button
open class TitleButtonItem(
    open val title: String,
    open val value: String
) : BaseItem()
