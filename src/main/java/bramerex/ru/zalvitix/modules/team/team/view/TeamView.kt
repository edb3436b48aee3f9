/*
 * Lists the callbacks that a team screen's presenter calls to hand over coaches, employee rows and
 * banners, including the case of no banners, on top of the base view and the filter callbacks from
 * FilterInterface.
 */
package bramerex.ru.zalvitix.modules.team.team.view

import com.denzcoskun.imageslider.models.SlideModel
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.modules.team.filter.FilterInterface
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface TeamView : BaseView, FilterInterface {
    fun saveCoaches(data: List<CoachData>)
    fun showEmployees(employees: List<Any>)
    fun bannerReceived(banner: BannerData)
    fun bannersEmpty()

    fun bannersReceived(banners: List<SlideModel>)
}
