/*
 * Implements the group contract by calling Retrofit services taken from ServiceFactory and
 * subscribing each request on a new thread. DTOs are mapped to presenter entities through the two
 * injected mappers. Joining uses the club groups service, while leaving, members and news use the
 * group description API. No observeOn is applied here, so results arrive on the worker thread
 * unless callers switch threads.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.mapper.GroupMembersMapper
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.mapper.GroupNewsMapper
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity.GroupMemberEntity
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity.GroupNewsResponseEntity
import bramerex.ru.zalvitix.network.ServiceFactory
import retrofit2.Response

class GroupDescriptionInteractorImpl(
    private val membersMapper: GroupMembersMapper,
    private val groupNewsMapper: GroupNewsMapper
) : GroupDescriptionInteractor {

    override fun joinToGroup(groupId: Int): Observable<Response<ResponseBody>> {
        // Each subscription starts the request on a newly created thread.
        return ServiceFactory.getClubGroupsServiceApi().joinToGroup(groupId)
            .subscribeOn(Schedulers.newThread())
    }

    override fun leaveGroup(groupId: Int): Observable<Response<ResponseBody>> {
        return ServiceFactory.getGroupDescriptionApi().leaveGroup(groupId)
            .subscribeOn(Schedulers.newThread())
    }

    override fun getAllMembers(groupId: Int): Observable<List<GroupMemberEntity>> {
        return ServiceFactory.getGroupDescriptionApi()
            .getGroupMembers(groupId)
            .subscribeOn(Schedulers.newThread())
            .map {

                // A response without a members key maps to an empty list instead of failing on
                // null.
                membersMapper.mapDtoListToEntity(it.members ?: emptyList())
            }
    }

    override fun getGroupNews(groupId: Int): Observable<GroupNewsResponseEntity> {
        return ServiceFactory.getGroupDescriptionApi()
            .getGroupNews(groupId)
            .subscribeOn(Schedulers.newThread())
            .map { groupNewsMapper.mapGroupNewsResponse(it) }
    }


}
