package bramerex.ru.zalvitix.ui.components.items.surgut

// A small title row (e.g. a date)
open class SmallTitleItem(open val title: String)
