/*
 * Contract through which the memberships presenter hands the client's loaded memberships to the
 * club cards block.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails

interface MembershipsBlockView : BaseView {

    fun showMemberships(memberships: List<MembershipDetails>)
}
