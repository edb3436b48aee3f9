package bramerex.ru.zalvitix.design_system.items

import bramerex.ru.zalvitix.base.BaseItem

// A section header of a block screen (second style)
open class HeaderItem2(val title: String) : BaseItem()
