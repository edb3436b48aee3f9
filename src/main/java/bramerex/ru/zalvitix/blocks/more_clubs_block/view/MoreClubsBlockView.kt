/*
 * Callbacks receiving the available clubs and the selected club.
 */
package bramerex.ru.zalvitix.blocks.more_clubs_block.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData

interface MoreClubsBlockView : BaseView {

    fun availableClubs(clubs: List<ClubData>)

    fun selectedClub(club: ClubData)
}
