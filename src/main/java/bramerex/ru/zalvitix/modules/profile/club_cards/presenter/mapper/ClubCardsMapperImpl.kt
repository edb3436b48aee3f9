package bramerex.ru.zalvitix.modules.profile.club_cards.presenter.mapper

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.club_cards.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.util.BalanceFormatter
import bramerex.ru.zalvitix.util.FKQuantity

internal class ClubCardsMapperImpl(private val balanceFormatter: BalanceFormatter) :
    ClubCardsMapper {

    /**
     * Map list of [Membership] in list of [Any] to draw card item and empty space item
     */
    override fun map(listMembership: List<Membership>): List<Any> {

        val items = mutableListOf<Any>()

        for (membership in listMembership) {

            // The raw price goes to amount, while price holds the formatted text. tin is always
            // empty here.
            items.add(
                ClubCardItem(
                    id = membership.id,
                    name = membership.name,
                    amount = membership.price,
                    price = balanceFormatter.formatBalance(
                        membership.price.toString()
                    ),
                    duration = checkAndGetDuration(membership.daysCount),
                    oldPrice = checkAndGetOldPrice(membership.oldPrice),
                    description = membership.description,
                    isNeedVerification = membership.needVerification,
                    isRecurrent = membership.isRecurrent,
                    tin = ""
                )
            )

            // Every card is followed by an 8-unit spacer, so the result holds two entries per
            // membership. An empty input gives an empty list.
            items.add(EmptySpaceItem(8))
        }

        return items
    }

    /**
     * If duration is greater than 0 then create string from quantity,
     * else return the default duration string
     */
    private fun checkAndGetDuration(duration: Int) =
        when {
            // Zero or negative day counts fall back to the default duration text.
            duration > 0 ->
                FKQuantity().getQuantityString(
                    stringArrayId = R.array.days_quantities,
                    quantity = duration,
                    duration
                )
            else -> ZalviTixApp.appContext.getString(R.string.club_card_default_time_duration)
        }

    /**
     * If old price is greater than 0 then create string with currency symbol,
     * else return the default price string
     */
    private fun checkAndGetOldPrice(oldPrice: Int) =
        when {
            // For example, an oldPrice of 1500 becomes the currency symbol, a space, then 1500.
            // Zero or negative values use the default price text.
            oldPrice > 0 -> PaymentSettings.CURRENCY_SYMBOL + " " + oldPrice
            else -> ZalviTixApp.appContext.getString(R.string.club_card_default_price)
        }
}
