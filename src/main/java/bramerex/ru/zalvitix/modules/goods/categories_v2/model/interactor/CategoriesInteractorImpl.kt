/*
 * Loads shop data for the selected club. Each request first takes the club id from
 * db.selectedClubIdAsync, then switches to io for the network call. requestGoods pushes a mapped
 * CategoryData to the output, or an empty one on error, while the other three return Observables
 * for the caller to subscribe to. requestGoods and requestSearchList also append the flattened
 * product list to BannersStorage.instance.servicesList.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper.BannerMapperImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.team.team.model.BannersStorage
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.network.ServiceFactory

class CategoriesInteractorImpl(
    db: DB,
    private val mapper: CategoriesDtoMapper
) : BaseInteractor<CategoriesInteractorOutput>(db), CategoriesInteractor {

    override fun requestGoods(sellerId: String) {
        // observeOn(io) moves the fetch and the mapping off whatever thread emits the club id.
        // Every answer appends to servicesList, which is not cleared here.
        db.selectedClubIdAsync
            .observeOn(Schedulers.io())
            .flatMap { clubId -> ServiceFactory.getGoodsApiService2().getProducts(clubId, sellerId) }
            .map { dto ->
                // the services are kept for the banners that point at a service
                BannersStorage.instance.servicesList.addAll(mapper.createSearchList(dto))
                // Mapping also runs on io, and only the finished tree crosses to the main thread.
                mapper.mapCategory(dto)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.receiveData(CategoryData())
                },
                onNext = { interactorOutput?.receiveData(it) }
            )
    }

    /**
     * Unlike requestGoods, this sends no seller, returns the raw CategoryDto and does not switch
     * to the main thread.
     */
    override fun requestSearchList(): Observable<CategoryDto> {
        return db.selectedClubIdAsync
            .observeOn(Schedulers.io())
            .flatMap { clubId -> ServiceFactory.getGoodsApiService2().getProducts(clubId) }
            .doOnNext { BannersStorage.instance.servicesList.addAll(mapper.createSearchList(it)) }
    }

    /**
     * Asks for the services_screen banners. A null banners field gives an empty list, and results
     * arrive on the main thread.
     */
    override fun getBanners(): Observable<List<BannerData>> {
        return db.selectedClubIdAsync
            .observeOn(Schedulers.io())
            .flatMap { clubId -> ServiceFactory.getTeamApiService().getBanner(clubId, "services_screen") }
            .map { BannerMapperImpl().mapBanners(it.banners ?: emptyList()) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Loads the club's whole team and picks the first employee whose coachId equals trainerId.
     * With no match the stream fails with NoSuchElementException. Results stay on io.
     */
    override fun getEmployee(trainerId: String): Observable<CoachData> {
        return db.selectedClubIdAsync
            .observeOn(Schedulers.io())
            .flatMap { clubId -> ServiceFactory.getTeamApiService().getTeam(clubId) }
            .map { EmployeesMapperImpl().mapObsolete(it) }
            .map { employees ->
                employees.firstOrNull { it.coachId == trainerId }
                    ?: throw NoSuchElementException("Employee $trainerId not found")
            }
    }
}
