/*
 * View contract for club cards, which receives the ready list items.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.view

import bramerex.ru.zalvitix.base.BaseView

interface ClubCardsView : BaseView {
    fun showCards(items: List<Any>)
}
