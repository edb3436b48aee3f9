package bramerex.ru.zalvitix.ui.components.items

// A button row with side margins (dp)
open class DefaultButtonItem(
    open val text: String,
    open val marginStart: Float = 0f,
    open val marginEnd: Float = 0f
)
