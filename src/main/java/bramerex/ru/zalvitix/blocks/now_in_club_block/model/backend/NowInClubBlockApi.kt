package bramerex.ru.zalvitix.blocks.now_in_club_block.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.dataFromKmm.club_clients.ClubClientsCountDto
import bramerex.ru.zalvitix.dataFromKmm.club_clients.ClubClientsListDto
import retrofit2.http.GET
import retrofit2.http.Query

interface NowInClubBlockApi {

    /** the clients in the club now who agreed to be shown */
    @GET("/community/get_clients_in_club/")
    fun getClientsInClub(@Query("club_id") clubId: Int): Observable<ClubClientsListDto>

    /** only the number of the clients in the club now */
    @GET("/clubs/get_clients_count/")
    fun getClientsCount(@Query("club_id") clubId: Int): Observable<ClubClientsCountDto>
}
