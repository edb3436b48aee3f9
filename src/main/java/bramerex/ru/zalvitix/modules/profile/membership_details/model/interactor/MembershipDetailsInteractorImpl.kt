/*
 * Implements those operations by calling the membership detail API service from ServiceFactory,
 * and by reading the selected club stored in DB. Each network call subscribes off the main thread.
 * All calls except activation switch their results back to the Android main thread, so callers of
 * activateMembership must do that themselves. The membership list response is converted by
 * MembershipsMapper before it leaves this class.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.mapper.MembershipsMapper
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.ActivateCardBody
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.IdBody
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.responses.StatusResponse

class MembershipDetailsInteractorImpl(db: DB, private val mapper: MembershipsMapper) : BaseInteractor<MembershipDetailsInteractorOutput>(db), MembershipDetailsInteractor {

    override fun requestMembershipDetail(id: String): Observable<MembershipDetail> {
        return ServiceFactory.getMembershipDetailApiService()
                .getMembershipDetail(IdBody(id))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The mapping runs after observeOn, so it happens on the main thread, and only the memberships
     * field of the response is passed on.
     */
    override fun requestMemberships(): Observable<List<MembershipDetails>> {
        return ServiceFactory.getMembershipDetailApiService()
                .getClientMemberships()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { mapper.mapMembershipsList(it.memberships) }
    }

    /**
     * Falls back to an empty string when the selected club has no name, so callers never receive
     * null.
     */
    override fun getClubName(): String {
        return db.selectedClub.club.name ?: ""
    }

    /**
     * Unlike the other calls, this one subscribes on the io scheduler rather than on a new thread
     * per request.
     */
    override fun cancelRecurrent(recurrentId: String): Observable<ResponseBody> {
        return ServiceFactory.getMembershipDetailApiService()
                .cancelRecurrent(IdBody(recurrent_id = recurrentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun activateMembership(membershipId: String): Observable<StatusResponse> {
        return ServiceFactory.getMembershipDetailApiService()
                .activateMembership(ActivateCardBody(membershipId))
                .subscribeOn(Schedulers.newThread())
    }

}
