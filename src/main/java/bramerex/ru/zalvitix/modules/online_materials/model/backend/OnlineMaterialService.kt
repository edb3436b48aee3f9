/*
 * Retrofit endpoints of online materials: one GET lists a club's categories, and the other lists
 * the materials of one category in that club, both as Observables of raw DTOs.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.online_materials.model.dto.OnlineMaterialCategoriesDto
import bramerex.ru.zalvitix.modules.online_materials.model.dto.OnlineMaterialsDto
import retrofit2.http.GET
import retrofit2.http.Query

interface OnlineMaterialService {

    @GET("/online_materials/get_categories/")
    fun getCategories(@Query("club_id") clubId: Int): Observable<OnlineMaterialCategoriesDto>

    @GET("/online_materials/get_materials/")
    fun getOnlineMaterial(@Query("category") category: String,
                          @Query("club_id") clubId: Int): Observable<OnlineMaterialsDto>
}
