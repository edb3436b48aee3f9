/*
 * Turns club card screen actions into navigation through the view's fragmentNavigator, either
 * opening a selected card's details or the goods categories screen.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem

/**
 * Keeps no state between calls and uses the view only to reach its navigator.
 */
internal class ClubCardsRouterImpl(private val fragment: BaseView) : ClubCardsRouter {

    /**
     * Open with data club card its description
     */
    override fun openCardDescription(item: ClubCardItem) {
        // ProductData fields a card lacks get fixed values (empty strings, no images, isPlanned
        // true), while daysCount and oldPrice receive the card's already formatted display
        // strings.
        fragment.fragmentNavigator.changeFragment(
            CurrentClubCardFragment.newInstance(
                ProductData(
                    id = item.id,
                    name = item.name,
                    description = item.description,
                    isMembership = item.isNeedVerification,
                    available = "",
                    attributes = "",
                    daysCount = item.duration,
                    oldPrice = item.oldPrice,
                    price = item.amount,
                    isPlanned = true,
                    isRecurrent = item.isRecurrent,
                    isService = false,
                    isCategory = false,
                    images = emptyList(),
                    tin = item.tin
                )
            )
        )
    }

    /**
     * Redirects to the page of goods (products and services)
     */
    override fun openGoodsFragment() {
        // The argument is the same empty string on every call.
        fragment.fragmentNavigator.navigateToGoodsCategories("")
    }

}
