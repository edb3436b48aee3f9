/*
 * Builds the club cards module: an interactor with its DTO mapper, a router bound to the fragment,
 * a card mapper using BalanceFormatter, and a presenter that joins them with the fragment as its
 * view. The result is written into the fragment's presenter field.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards

import bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor.ClubCardsInteractorImpl
import bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor.mapper.MembershipDtoMapperImpl
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardsPresenterImpl
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.mapper.ClubCardsMapperImpl
import bramerex.ru.zalvitix.modules.profile.club_cards.router.ClubCardsRouterImpl
import bramerex.ru.zalvitix.modules.profile.club_cards.view.ClubCardsFragment
import bramerex.ru.zalvitix.util.BalanceFormatter

class ClubCardsAssembler {

    fun assemble(view: ClubCardsFragment) {
        view.presenter = ClubCardsPresenterImpl(
            ClubCardsInteractorImpl(MembershipDtoMapperImpl()),
            ClubCardsRouterImpl(view),
            ClubCardsMapperImpl(BalanceFormatter()),
            view
        )
    }
}
