/*
 * Converts membership DTOs into MembershipDetails by replacing each null field with a default:
 * empty string for text, false for flags, 0 for counts and an empty list for services.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.mapper

import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetailsDto

class MembershipsMapperImpl : MembershipsMapper {
    /**
     * Arguments are positional, so their order must match the MembershipDetails constructor; a DTO
     * with only name set maps to that name plus blanks, false and zeros.
     */
    override fun mapMembership(from: MembershipDetailsDto): MembershipDetails =
        MembershipDetails(
            from.name ?: "",
            from.id ?: "",
            from.status ?: "",
            from.endDate ?: "",
            from.isRecurrent ?: false,
            from.isAutopayment ?: false,
            from.isPerpetual ?: false,
            from.totalFreezeCount ?: 0,
            from.minFreezeCount ?: 0,
            from.totalGuestVisits ?: 0,
            from.guestVisitsBalance ?: 0,
            from.totalVisitsCount ?: 0,
            from.visitsBalance ?: 0,
            from.services ?: emptyList(),
            from.type ?: "",
            from.freezeBalance ?: 0,
            from.recurrentId ?: ""
        )

    /**
     * Keeps order and length; an empty input gives an empty result.
     */
    override fun mapMembershipsList(from: List<MembershipDetailsDto>): List<MembershipDetails> =
        from.map { mapMembership(it) }
}
