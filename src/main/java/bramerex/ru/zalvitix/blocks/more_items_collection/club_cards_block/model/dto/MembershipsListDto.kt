/*
 * Gson-mapped wrapper for the memberships response, whose "memberships" array becomes a list of
 * detail DTOs.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.dto

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetailsDto

class MembershipsListDto(@SerializedName("memberships") val memberships: List<MembershipDetailsDto>)
