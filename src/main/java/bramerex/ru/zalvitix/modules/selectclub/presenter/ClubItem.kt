package bramerex.ru.zalvitix.modules.selectclub.presenter

/** A club in the club list. */
data class ClubItem(
    val clubId: Int,
    val name: String,
    val address: String,
    val iconRes: Int
) {
    val image: Int
        get() = iconRes
}
