/*
 * Retrofit GET endpoints returning the club list, and one club by its id, as ClubData.
 */
package bramerex.ru.zalvitix.blocks.more_clubs_block.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData
import retrofit2.http.GET
import retrofit2.http.Query

interface MoreClubsBlockApi {

    /** the clubs of the network */
    @GET("/clubs/get_clubs/")
    fun getClubs(): Observable<List<ClubData>>

    /**
     * Returns a single club, chosen by the club_id query parameter.
     */
    @GET("/clubs/get_club/")
    fun getClub(@Query("club_id") clubId: Int): Observable<ClubData>
}
