package bramerex.ru.zalvitix.ui.components.items

// A row with a title and a check mark
open class TitleCheckboxItem(
    open val title: String,
    open var isChecked: Boolean = false
)
