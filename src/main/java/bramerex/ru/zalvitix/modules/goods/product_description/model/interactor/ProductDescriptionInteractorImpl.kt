/*
 * Fetches data for one service from the goods API for the club currently selected in the database.
 * It maps the responses into domain entities: employee prices through the product-description
 * mapper, and trainer-specific product data through the categories mapper.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class ProductDescriptionInteractorImpl(private val db: DB,
                                       private val categoriesMapper: CategoriesDtoMapper,
                                       private val mapper: ProductDescriptionDtoMapper) : ProductDescriptionInteractor {

    override fun getServiceEmployees(serviceId: String): Observable<List<EmployeeService>> {
        val selectedClubId = db.selectedClubId
        // The club id is read synchronously when this method is called, not at subscription. The
        // request and the mapping run on a new thread, so callers must switch threads themselves
        // before touching views.
        return ServiceFactory.getGoodsApiService2().getServiceTypes(serviceId, selectedClubId).subscribeOn(Schedulers.newThread())
                .map { response -> mapper.mapEmployeeServices(response) }
    }

    override fun getMarketingPrice(serviceId: String, trainerId: String): Observable<ProductData> {
        // The club id comes from an async stream. observeOn(io) moves the request and the mapping
        // onto the IO scheduler, and flatMap issues one request for every club id the stream
        // emits.
        return db.selectedClubIdAsync.observeOn(Schedulers.io())
                .flatMap { clubId -> ServiceFactory.getGoodsApiService2().getProductItem(serviceId, trainerId, clubId) }
                .map { response -> categoriesMapper.mapProduct(response) }
    }
}
