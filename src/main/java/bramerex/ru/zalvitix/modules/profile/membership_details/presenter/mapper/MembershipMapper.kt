/*
 * Declares the contract for turning a list of shared-module membership records into the profile
 * screen's membership entities.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter.mapper

import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

interface MembershipMapper {

    fun mapMembershipsList(from: List<MembershipDetails>): List<MembershipDetail>
}
