/*
 * Navigation from club cards, either to a card's description or to the goods screen.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.router

import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem

interface ClubCardsRouter {
    fun openCardDescription(item: ClubCardItem)
    fun openGoodsFragment()
}
