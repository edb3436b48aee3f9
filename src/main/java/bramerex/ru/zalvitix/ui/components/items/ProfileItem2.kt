package bramerex.ru.zalvitix.ui.components.items

// The profile header: name, the action under it and photo
open class ProfileItem2(
    open val name: String,
    open val actionText: String,
    open val imageUrl: String
)
