/*
 * Contract the banner presenter drives: three ways to show banners, depending on what loading
 * produced, and three navigation targets reached from banner clicks.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.view

import com.denzcoskun.imageslider.models.SlideModel

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface MoreBannerBlockView: BaseView {
    fun showDefaultBanner()

    fun showBannerOld(banner: BannerData)

    fun showClubBanners(banners: List<SlideModel>)

    fun openTrainerScreen(trainer: CoachData)

    fun openServicePullup(service: ProductData)

    fun openScreen(screenId: Int)
}
