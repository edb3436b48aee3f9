/*
 * Retrofit GET endpoints for the banner block: screen banners, the single banner, the club team
 * and the product catalogue. Each one is keyed by the club id as a query parameter.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.more_banner_block.model.dto.BannersListObjectDto
import bramerex.ru.zalvitix.blocks.more_banner_block.model.dto.BannersObjectDto
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDtoObsolete
import retrofit2.http.GET
import retrofit2.http.Query

interface BannersApiService {

    /** the banners of a screen of the club */
    @GET("/clubs/get_banners/")
    fun getBanners(
        @Query("club_id") clubId: Int,
        @Query("screen") screen: String
    ): Observable<BannersListObjectDto>

    /** the club's single banner (older backends) */
    @GET("/clubs/get_banner/")
    fun getBanner(@Query("club_id") clubId: Int): Observable<BannersObjectDto>

    /**
     * The club team, as the obsolete coach DTO list.
     */
    @GET("/clubs/get_team/")
    fun getTeam(@Query("club_id") clubId: Int): Observable<List<CoachDtoObsolete>>

    /**
     * The club's products, as one category DTO.
     */
    @GET("/goods/get_products_v2/")
    fun getProducts(@Query("club_id") clubId: Int): Observable<CategoryDto>
}
