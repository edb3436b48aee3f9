/*
 * Contract for turning nullable membership DTOs into MembershipDetails, either one at a time or as
 * a whole list.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.mapper

import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetailsDto

interface MembershipsMapper {
    fun mapMembership(from: MembershipDetailsDto): MembershipDetails
    fun mapMembershipsList(from: List<MembershipDetailsDto>): List<MembershipDetails>
}
