/*
 * Loads a coach's services for the selected club and passes them to the interactor output as
 * category data. requestGoods builds a request from the database's selected club and the seller
 * id. It runs the call on a new thread and delivers each emitted Category on the main thread,
 * after mapCategory converts it recursively. On error it reports through ErrorHandler and still
 * delivers a CategoryData with a fixed title. requestSearchList instead returns a product stream
 * for FkClub.selectedClubId and leaves subscribing to the caller.
 */
package bramerex.ru.zalvitix.modules.team.coach_services.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.entity.Category
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor.CategoriesInteractor
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor.CategoriesInteractorOutput
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.team.coach_services.entity.CoachServicesRequestDto
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.network.ServiceFactory

class CoachServicesInteractorImpl(db: DB) : BaseInteractor<CategoriesInteractorOutput>(db), CategoriesInteractor {
    override fun getEmployee(trainerId: String): Observable<CoachData> {
        TODO("Not yet implemented")
    }

    override fun requestGoods(sellerId: String) {
        // The club id is read from the database at call time, so a later change of selected club
        // affects only later requests.
        val requestClubId = db.selectedClub.club.id
        val dto = CoachServicesRequestDto(
            requestClubId,
            sellerId
        )

        val observable = ServiceFactory.getCoachServicesApiService().getCoachServices(dto)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())

        // Each onNext emission becomes its own receiveData call, so the output may receive more
        // than one CategoryData per request.
        observable.subscribeBy(
            onError = { ErrorHandler().handle(it)
                interactorOutput.receiveData(CategoryData("Услуги"))
            },
            onNext = { category ->
                interactorOutput.receiveData(mapCategory(category))
            }
        )
    }

    /**
     * Nothing runs until the caller subscribes, and only subscribeOn is set, so the caller picks
     * the thread it observes on.
     */
    override fun requestSearchList(): Observable<CategoryDto> {
        val observable = ServiceFactory.getGoodsApiService2().getProducts(
            FkClub.selectedClubId
        ).subscribeOn(Schedulers.newThread())
        return observable
    }

    override fun getBanners(): Observable<List<BannerData>> {
        TODO("Not yet implemented")
    }

    /**
     * Null child or product lists become empty lists at every level, so a category with null
     * children and two products maps to no children and two ProductData.
     */
    private fun mapCategory(category: Category): CategoryData {
        return CategoryData(
            category = category.category,
            childCategories = category.childCategories?.map { mapCategory(it) } ?: listOf(),
            products = category.products?.map { ProductData(it) } ?: listOf()
        )
    }
}
