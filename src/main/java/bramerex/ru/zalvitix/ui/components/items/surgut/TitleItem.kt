package bramerex.ru.zalvitix.ui.components.items.surgut

// A title row
open class TitleItem(open val title: String)
