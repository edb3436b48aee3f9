/*
 * Fetches memberships through the API from ServiceFactory and converts each response with the
 * injected mapper into MembershipDetails before emitting it.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.mapper.MembershipsMapper
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails
import bramerex.ru.zalvitix.network.ServiceFactory

class MembershipsBlockInteractorImpl(private val mapper: MembershipsMapper) :
    MembershipsBlockInteractor {

    override fun getMemberships(): Observable<List<MembershipDetails>> =
        ServiceFactory.getMembershipsBlockApi().getClientMemberships()
            .subscribeOn(Schedulers.newThread())
            .map { mapper.mapMembershipsList(it.memberships) }
}
