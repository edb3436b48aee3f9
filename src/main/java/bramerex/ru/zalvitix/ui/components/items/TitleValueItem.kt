package bramerex.ru.zalvitix.ui.components.items

// A row with a title and a value; clickable unless isCanClick is false
open class TitleValueItem(
    open var title: String,
    open var value: String,
    open val isCanClick: Boolean = true
)
