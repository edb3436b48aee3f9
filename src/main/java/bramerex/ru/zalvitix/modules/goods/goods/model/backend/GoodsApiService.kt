/*
 * Shop endpoint returning a club's products as a flat list, not a category tree.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.Product
import retrofit2.http.GET
import retrofit2.http.Query

interface GoodsApiService {

    @GET("/goods/get_products/")
    fun getProducts(@Query("club_id") clubId: Int): Observable<List<Product>>
}
