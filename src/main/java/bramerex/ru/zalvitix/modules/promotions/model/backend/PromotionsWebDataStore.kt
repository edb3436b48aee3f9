/*
 * Retrofit contract for a club's promotions, with the club id in the path; it returns a Call that
 * the caller runs itself.
 */
package bramerex.ru.zalvitix.modules.promotions.model.backend

import bramerex.ru.zalvitix.modules.promotions.model.entity.Promotion
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface PromotionsWebDataStore {

    @GET("/promotions/get/{clubId}")
    fun getPromotions(@Path("clubId") clubId: Int): Call<List<Promotion>>
}
