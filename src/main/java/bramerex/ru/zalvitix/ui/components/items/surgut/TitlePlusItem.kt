package bramerex.ru.zalvitix.ui.components.items.surgut

// A title row with a "plus" button
open class TitlePlusItem(open val title: String)
