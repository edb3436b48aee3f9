package bramerex.ru.zalvitix.ui.components.items

// A setting: title, description and a switch
open class SettingsItem(
    open val title: String,
    open val desc: String,
    open var isChecked: Boolean
)
