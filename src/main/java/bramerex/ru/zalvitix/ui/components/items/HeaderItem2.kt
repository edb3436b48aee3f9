package bramerex.ru.zalvitix.ui.components.items

// A section header of a list (second style)
open class HeaderItem2(open val title: String)
