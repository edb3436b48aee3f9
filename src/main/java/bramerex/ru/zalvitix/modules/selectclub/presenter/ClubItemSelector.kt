package bramerex.ru.zalvitix.modules.selectclub.presenter

/** A club in the club choice list, marked when it is the chosen one. */
data class ClubItemSelector(
    val clubId: Int,
    val name: String,
    val address: String,
    val iconRes: Int,
    var isSelected: Boolean
) {
    val image: Int
        get() = iconRes
}
