/*
 * Loads a club's current visitors from its id and an authentication flag.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block.presenter

interface MoreNowInClubBlockPresenter {
    fun getClientsIn(isAuthenticated: Boolean, clubId: Int)
}
