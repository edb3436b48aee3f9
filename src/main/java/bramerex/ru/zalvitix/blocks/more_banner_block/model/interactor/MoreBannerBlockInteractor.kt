package bramerex.ru.zalvitix.blocks.more_banner_block.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface MoreBannerBlockInteractor {

    /** the banners of the home screen */
    val clubBanners: Observable<List<BannerData>>

    /** the club's single banner (older backends) */
    val clubBannerOld: Observable<BannerData>

    /** the coaches a banner may lead to */
    val team: Observable<List<CoachData>>

    /** the goods a banner may lead to */
    val allGoods: Observable<CategoryDto>
}
