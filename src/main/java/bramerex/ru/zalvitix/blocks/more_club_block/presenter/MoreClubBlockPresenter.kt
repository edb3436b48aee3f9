/*
 * Contract for loading the data of the club with a given id.
 */
package bramerex.ru.zalvitix.blocks.more_club_block.presenter

interface MoreClubBlockPresenter {
    fun getSelectedClubData(id: Int)
}
