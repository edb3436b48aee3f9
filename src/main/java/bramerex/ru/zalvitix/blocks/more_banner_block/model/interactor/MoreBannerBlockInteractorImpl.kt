/*
 * Implements the banner interactor by calling the banners API for the selected club and mapping
 * the answers. Each property is a getter, so every read builds a new request with the club
 * selected at that moment, and nothing is cached. All four requests run on the IO scheduler.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper.BannerMapper
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapper
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.network.ServiceFactory

class MoreBannerBlockInteractorImpl(
    private val mapper: BannerMapper,
    private val employeesMapper: EmployeesMapper,
    private val db: DB
) : MoreBannerBlockInteractor {

    companion object {
        /**
         * Screen key sent with the banner list request.
         */
        private const val MAIN_SCREEN = "main_screen"
    }

    /**
     * A response with null banners maps to an empty list rather than failing.
     */
    override val clubBanners: Observable<List<BannerData>>
        get() = ServiceFactory.getBannersApiService()
            .getBanners(FkClub.selectedClubId, MAIN_SCREEN)
            .subscribeOn(Schedulers.io())
            .map { mapper.mapBanners(it.banners ?: emptyList()) }

    override val clubBannerOld: Observable<BannerData>
        get() = ServiceFactory.getBannersApiService()
            .getBanner(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it.banners) }

    /**
     * Coaches are mapped by the employees mapper from the obsolete DTO list.
     */
    override val team: Observable<List<CoachData>>
        get() = ServiceFactory.getBannersApiService()
            .getTeam(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
            .map { employeesMapper.mapObsolete(it) }

    /**
     * Passed through as the raw category DTO, with no mapping.
     */
    override val allGoods: Observable<CategoryDto>
        get() = ServiceFactory.getBannersApiService()
            .getProducts(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
}
