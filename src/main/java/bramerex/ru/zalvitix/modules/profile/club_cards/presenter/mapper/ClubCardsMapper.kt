/*
 * Contract that turns Membership entities into the list items shown by the fragment.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.presenter.mapper

import bramerex.ru.zalvitix.modules.profile.club_cards.model.entity.Membership

interface ClubCardsMapper {
    fun map(items: List<Membership>): List<Any>
}
