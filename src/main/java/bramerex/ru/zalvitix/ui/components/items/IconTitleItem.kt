package bramerex.ru.zalvitix.ui.components.items

// A row with an icon and a title
open class IconTitleItem(
    open val icon: Int,
    open var title: String,
    open val showArrow: Boolean = true
)
