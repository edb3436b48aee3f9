/*
 * Actions of the club cards screen, which the fragment forwards to its presenter.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.presenter

interface ClubCardsPresenter {
    fun requestClubCards()
    fun clubCardClicked(any: Any)
    fun expandClicked()
}
