/*
 * The overloaded receivedClientsInClub takes either the clients themselves or only their number;
 * the view can also hide the block or end its loading.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientEntity

interface MoreNowInClubBlockView : BaseView {

    fun receivedClientsInClub(list: List<ClubClientEntity>)

    fun receivedClientsInClub(count: Int)

    fun hideBlock()

    fun finistBlockLoading()
}
