package bramerex.ru.zalvitix.screens.new_more.items

/** A block of the home screen enabled by the config (more_blocks): its place, title and type. */
data class BlockItem(
    val place: Int = 0,
    val title: String = "",
    val type: String = ""
)
