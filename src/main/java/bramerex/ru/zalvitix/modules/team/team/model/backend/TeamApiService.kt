/*
 * Retrofit reads for the team screen. One returns the club's whole team as obsolete-format coach
 * DTOs, the input of EmployeesMapper.mapObsolete; the other returns the banners for a named
 * screen.
 */
package bramerex.ru.zalvitix.modules.team.team.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.more_banner_block.model.dto.BannersListObjectDto
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDtoObsolete
import retrofit2.http.GET
import retrofit2.http.Query

interface TeamApiService {

    @GET("/clubs/get_team/")
    fun getTeam(@Query("club_id") clubId: Int): Observable<List<CoachDtoObsolete>>

    @GET("/clubs/get_banners/")
    fun getBanner(
        @Query("club_id") clubId: Int,
        @Query("screen") screen: String
    ): Observable<BannersListObjectDto>
}
