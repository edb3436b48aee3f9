package bramerex.ru.zalvitix.ui.components.items

// Empty vertical space of the given height (dp) in a list
class EmptySpaceItem(val height: Int = 16)
