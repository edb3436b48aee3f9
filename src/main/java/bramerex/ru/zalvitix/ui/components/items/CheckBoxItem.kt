package bramerex.ru.zalvitix.ui.components.items

// A row with a title and a check box
open class CheckBoxItem(
    open val title: String,
    open var isChecked: Boolean = false
)
