/*
 * Contract the group screen uses to join or leave a group and to load its members and news. Each
 * call returns an Observable of either presenter entities or a raw response.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.interactor

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity.GroupMemberEntity
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity.GroupNewsResponseEntity
import retrofit2.Response

interface GroupDescriptionInteractor {

    fun joinToGroup(groupId: Int) : Observable<Response<ResponseBody>>

    fun leaveGroup(groupId : Int): Observable<Response<ResponseBody>>

    fun getAllMembers(groupId : Int) : Observable<List<GroupMemberEntity>>

    fun getGroupNews(groupId : Int) : Observable<GroupNewsResponseEntity>

}
