/*
 * Retrofit endpoints of the v2 shop: a club's category tree, the employee prices of a service, and
 * one product for a service and a trainer.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.zalvitix.modules.goods.product_description.model.dto.EmployeeServicesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GoodsApiService2 {

    /**
     * sellerId defaults to null, and Retrofit leaves null query parameters out of the URL, so a
     * call without a seller asks for the whole club.
     */
    @GET("/goods/get_products_v2/")
    fun getProducts(@Query("club_id") clubId: Int,
                    @Query("seller_id") sellerId: String? = null): Observable<CategoryDto>

    @GET("/goods/get_service_employees_prices/")
    fun getServiceTypes(@Query("service_id") serviceId: String,
                        @Query("club_id") clubId: Int): Observable<EmployeeServicesResponse>

    @GET("/goods/get_product/")
    fun getProductItem(@Query("service_id") serviceId: String,
                       @Query("trainer_id") trainerId: String,
                       @Query("club_id") clubId: Int): Observable<ProductDto>
}
