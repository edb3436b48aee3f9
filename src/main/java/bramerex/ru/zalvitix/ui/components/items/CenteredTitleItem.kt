package bramerex.ru.zalvitix.ui.components.items

// A title in the middle of a list row
open class CenteredTitleItem(open val title: String = "")
