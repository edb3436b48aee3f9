/*
 * Contract for loading a club's groups, already mapped to GroupEntity, as an Observable.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity

interface MoreGroupsBlockInteractor {
    fun getClubAllGroups(): Observable<List<GroupEntity>>
}
