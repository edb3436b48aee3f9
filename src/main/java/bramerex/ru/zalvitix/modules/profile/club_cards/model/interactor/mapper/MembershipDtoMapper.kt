/*
 * Contract that converts the endpoint's membership DTO list into Membership entities.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor.mapper

import bramerex.ru.zalvitix.modules.profile.club_cards.model.dto.MembershipDto
import bramerex.ru.zalvitix.modules.profile.club_cards.model.entity.Membership

interface MembershipDtoMapper {
    fun map(dto: List<MembershipDto>): List<Membership>
}
