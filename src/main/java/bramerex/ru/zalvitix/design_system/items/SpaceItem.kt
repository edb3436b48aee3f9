package bramerex.ru.zalvitix.design_system.items

import bramerex.ru.zalvitix.base.BaseItem

// Empty vertical space of the given height (dp); it goes away with an empty block after it
class SpaceItem(val height: Int = 0) : BaseItem() {
    override val hideBlockIfNextIsEmpty: Boolean = true
}
