/*
 * Callback receiving the club data, which may be null.
 */
package bramerex.ru.zalvitix.blocks.more_club_block.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData

interface MoreClubBlockView : BaseView {

    fun updateClubBlock(clubData: ClubData?)
}
