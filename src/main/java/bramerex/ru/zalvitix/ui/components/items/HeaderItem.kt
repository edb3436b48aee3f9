package bramerex.ru.zalvitix.ui.components.items

// A section header of a list
open class HeaderItem(open val title: String)
