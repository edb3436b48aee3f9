/*
 * Contract for loading memberships already converted from DTOs into MembershipDetails and
 * delivered as an Observable.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails

interface MembershipsBlockInteractor {
    fun getMemberships(): Observable<List<MembershipDetails>>
}
