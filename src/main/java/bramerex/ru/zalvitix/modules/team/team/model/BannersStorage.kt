/*
 * Keeps banner lists for the team and services screens, plus coach and product collections, in one
 * shared instance that callers read and write directly.
 */
package bramerex.ru.zalvitix.modules.team.team.model

import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

class BannersStorage {

    companion object {
        val instance = BannersStorage()
    }

    var teamScreenBannersList: MutableList<BannerData>? = null
    var servicesScreenBannersList: MutableList<BannerData>? = null

    var teamList = mutableListOf<CoachData>()
    var servicesList = mutableSetOf<ProductData>()

    /**
     * Resets only the two banner lists; teamList and servicesList keep their contents.
     */
    fun clear() {
        teamScreenBannersList = null
        servicesScreenBannersList = null
    }
}
