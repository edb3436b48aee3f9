/*
 * Retrofit contract for the club cards list: a GET that passes the club id as the club_id query
 * parameter.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.club_cards.model.dto.MembershipDto
import retrofit2.http.GET
import retrofit2.http.Query

interface ClubCardsApiService {

    /** Memberships (club cards) the club sells */
    @GET("/goods/get_memberships/")
    fun getClubCards(@Query("club_id") clubId: Int): Observable<List<MembershipDto>>
}
