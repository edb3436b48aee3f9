/*
 * Loads the memberships of the currently selected club and maps the DTO list to entities.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.profile.club_cards.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor.mapper.MembershipDtoMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class ClubCardsInteractorImpl(private val mapper: MembershipDtoMapper) : ClubCardsInteractor {

    override fun requestClubCards(): Observable<List<Membership>> =
        ServiceFactory.getClubCardsApiService()
            .getClubCards(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it) }
}
