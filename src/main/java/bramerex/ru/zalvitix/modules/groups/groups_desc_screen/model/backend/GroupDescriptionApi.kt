/*
 * Declares the Retrofit endpoints for one group: leaving it, fetching its members and fetching its
 * news. Each takes the group id as a query parameter and returns an RxJava Observable.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.dto.GroupMembersListDto
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.dto.GroupNewsResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GroupDescriptionApi {

    /**
     * Returns the raw response, so callers read the status code themselves.
     */
    @POST("/community/leave_group/")
    fun leaveGroup(@Query("group_id") groupId : Int): Observable<Response<ResponseBody>>

    @GET("/community/get_group_members/")
    fun getGroupMembers(@Query("group_id") groupId : Int): Observable<GroupMembersListDto>

    @GET("/community/get_group_news/")
    fun getGroupNews(@Query("group_id") groupId : Int): Observable<GroupNewsResponseDto>

}
