package bramerex.ru.zalvitix.ui.components.items

// The profile header: name, club and photo
open class ProfileItem(
    open val name: String,
    open val clubName: String,
    open val imageUrl: String
)
