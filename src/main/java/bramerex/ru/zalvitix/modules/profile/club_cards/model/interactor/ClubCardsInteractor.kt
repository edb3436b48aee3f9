/*
 * Contract for loading club cards as Membership entities.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.club_cards.model.entity.Membership

interface ClubCardsInteractor {
    fun requestClubCards(): Observable<List<Membership>>
}
