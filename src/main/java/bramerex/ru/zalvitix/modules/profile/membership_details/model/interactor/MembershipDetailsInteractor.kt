/*
 * Declares what the membership details screen needs from its data layer: fetching one membership
 * or the whole list as Observables, reading the selected club's name synchronously, cancelling a
 * recurrent payment and activating a membership.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.network.responses.StatusResponse

interface MembershipDetailsInteractor {
    fun requestMembershipDetail(id: String): Observable<MembershipDetail>
    fun requestMemberships(): Observable<List<MembershipDetails>>
    fun getClubName(): String
    fun cancelRecurrent(recurrentId: String): Observable<ResponseBody>
    fun activateMembership(membershipId: String): Observable<StatusResponse>
}
