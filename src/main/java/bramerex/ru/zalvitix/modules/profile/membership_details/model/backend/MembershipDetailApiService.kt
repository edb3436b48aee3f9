/*
 * Retrofit interface for the account membership endpoints, each returning an RxJava Observable.
 * Two POST calls take an IdBody, one posts an ActivateCardBody, and one GET needs no body. Every
 * path starts with a slash, so Retrofit resolves it against the host root of the base URL rather
 * than appending it to any path the base URL carries.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.dto.MembershipsListDto
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.ActivateCardBody
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.IdBody
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.network.responses.StatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MembershipDetailApiService {

    @POST("/accounts/get_membership/")
    fun getMembershipDetail(@Body id: IdBody): Observable<MembershipDetail>

    @POST("/accounts/activate_membership/")
    fun activateMembership(@Body membershipId: ActivateCardBody): Observable<StatusResponse>

    /**
     * Returns the raw ResponseBody rather than a parsed type, so the caller must read and close
     * it.
     */
    @POST("/accounts/cancel_recurrent/")
    fun cancelRecurrent(@Body recurrent_id : IdBody) : Observable<ResponseBody>

    @GET("/accounts/get_memberships_v2/")
    fun getClientMemberships(): Observable<MembershipsListDto>
}
