/*
 * Turns a list of membership DTOs into Membership entities, one per DTO and in the same order,
 * replacing each null DTO field with a neutral default. The caller gets a new mutable list that is
 * separate from the input.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor.mapper

import bramerex.ru.zalvitix.modules.profile.club_cards.model.dto.MembershipDto
import bramerex.ru.zalvitix.modules.profile.club_cards.model.entity.Membership

class MembershipDtoMapperImpl : MembershipDtoMapper {

    /**
     * An empty input gives an empty list. For example, a DTO whose only null field is price
     * becomes a Membership with price 0F and its other values copied as they are.
     */
    override fun map(dto: List<MembershipDto>): List<Membership> {
        val memberships = mutableListOf<Membership>()

        dto.forEach {
            val membership = Membership(
                    category = it.category ?: "",
                    daysCount = it.daysCount ?: 0,
                    description = it.description ?: "",
                    freezeDaysCount = it.freezeDaysCount ?: 0,
                    fullDescriptionUrl = it.fullDescriptionUrl ?: "",
                    id = it.id ?: "",
                    imageUrl = it.imageUrl ?: "",
                    isMembership = it.isMembership ?: false,
                    name = it.name ?: "",
                    needVerification = it.needVerification ?: false,
                    oldPrice = it.oldPrice ?: 0,
                    price = it.price ?: 0F,
                    isRecurrent = it.isRecurrent ?: false
            )

            memberships.add(membership)
        }

        return memberships
    }
}
