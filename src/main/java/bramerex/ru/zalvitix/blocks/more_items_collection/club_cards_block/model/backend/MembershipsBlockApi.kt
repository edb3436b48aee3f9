/*
 * Declares the Retrofit GET endpoint that fetches the client's memberships as an Observable of the
 * raw list DTO.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.dto.MembershipsListDto
import retrofit2.http.GET

interface MembershipsBlockApi {
    @GET("/accounts/get_memberships_v2/")
    fun getClientMemberships(): Observable<MembershipsListDto>
}
