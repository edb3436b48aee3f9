package bramerex.ru.zalvitix.blocks.more_banner_block.model.entity

/**
 * A banner of the club: its picture ([bannerUrl]) and where a tap leads — a coach ([trainerId]),
 * a service ([serviceId]), a module of the app ([screenId], a menu item type) or a link ([redirectUrl]).
 */
data class BannerData(
    val id: Int = 0,
    val club: String = "",
    val name: String = "",
    val redirectUrl: String = "",
    val bannerUrl: String = "",
    val trainerId: String = "",
    val serviceId: String = "",
    val screenId: Int = 0
)
