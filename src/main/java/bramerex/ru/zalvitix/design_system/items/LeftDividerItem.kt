package bramerex.ru.zalvitix.design_system.items

import bramerex.ru.zalvitix.base.BaseItem

// A divider line indented from the left
class LeftDividerItem : BaseItem()
