package bramerex.ru.zalvitix.app.menu.presenter

/**
 * An item of the config's menu lists (menu_items, personal, services): a module of the app,
 * opened by its [type] (see FragmentNavigator.navigate).
 */
class MenuItem @JvmOverloads constructor(
    val name: String?,
    val imageResourceId: Int,
    val moduleType: Int,
    val contentDescription: String? = "",
    val namesList: HashMap<String, String> = hashMapOf(),
    val url: String = ""
) {
    /** the config's free "data" field of the item */
    var data: String? = null

    /** the badge shown beside the item (unread count …), null when none */
    var badgeData: BadgeData? = null

    val image: Int
        get() = imageResourceId

    val type: Int
        get() = moduleType
}
