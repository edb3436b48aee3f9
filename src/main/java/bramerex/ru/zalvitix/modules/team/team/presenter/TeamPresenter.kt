/*
 * Declares the actions a team screen can ask of its presenter: loading coaches by department and
 * opening coaches, chat, FAQ and banner targets.
 */
package bramerex.ru.zalvitix.modules.team.team.presenter

import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData

interface TeamPresenter {
    fun requestCoaches(department: String)
    fun employeeClicked(item: CoachData)
    fun getMapperInstance(): TeamUIMapper
    fun openChat()
    fun openFaq()
    fun getBanners()
    fun bannerClicked(position: Int)
    fun bannerClicked(banner: BannerData)
}
