package bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface CategoriesInteractor {

    /** loads the category tree of the shop (of a seller, when given); the answer goes to the output */
    fun requestGoods(sellerId: String)

    fun requestSearchList(): Observable<CategoryDto>

    fun getBanners(): Observable<List<BannerData>>

    fun getEmployee(trainerId: String): Observable<CoachData>
}
