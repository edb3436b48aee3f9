/*
 * Fetches every group of the currently selected club and maps the groups to entities.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.more_groups_block.model.mapper.MapGroupToEntity
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.network.ServiceFactory

class MoreGroupsBlockInteractorImpl(private val mapper: MapGroupToEntity) : MoreGroupsBlockInteractor {

    override fun getClubAllGroups(): Observable<List<GroupEntity>> {
        // The club id is read from FkClub.selectedClubId when this method is called. The request
        // is subscribed on a new thread, and a null club_groups list becomes an empty list, so the
        // mapper returns no entities.
        return ServiceFactory.getClubGroupsServiceApi()
            .getClubAllGroups(FkClub.selectedClubId)
            .subscribeOn(Schedulers.newThread())
            .map { mapper.mapList(it.clubGroupsList ?: listOf()) }
    }


}
