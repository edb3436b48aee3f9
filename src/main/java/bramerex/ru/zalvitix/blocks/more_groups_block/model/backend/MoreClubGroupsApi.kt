/*
 * Declares Retrofit endpoints for community groups: a club's groups, the client's own groups, and
 * joining a group, each returned as an RxJava Observable.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.blocks.more_groups_block.model.dto.ClientGroupsListDto
import bramerex.ru.zalvitix.blocks.more_groups_block.model.dto.ClubGroupsListDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MoreClubGroupsApi {

    @GET("/community/get_all_groups/")
    fun getClubAllGroups(@Query("club_id") clubId: Int): Observable<ClubGroupsListDto>

    @GET("/community/get_my_groups/")
    fun getClientGroups(): Observable<ClientGroupsListDto>

    /**
     * The group id travels as a query parameter even on this POST, and the raw Response leaves
     * status checks to the caller.
     */
    @POST("/community/join_to_group/")
    fun joinToGroup(@Query("group_id") groupId: Int): Observable<Response<ResponseBody>>

}
