/*
 * Turns the pre-payment figures into the ordered list of display items for the confirmation
 * screen: a club block, then a services block with one row per cost item, then the total and the
 * amount to pay. Labels come from string resources through the application context. The order of
 * the list is the order on screen.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.mapper

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.CostServicesItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DashedDividerItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.SolidDividerItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.TotalSumItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2

class PrePaymentMapperImpl : PrePaymentMapper {
    override fun map(price: String, nameService: String, itemsCost: List<PrePaymentData.ItemCost>, clubName: String, tin: String): List<Any> {
        return mutableListOf<Any>().apply {
            add(EmptySpaceItem())
            add(HeaderItem2(ZalviTixApp.appContext.getString(R.string.selected_club_name_text)))
            add(SolidDividerItem(8, 4, R.color.pre_payment_divider_color))
            // Club name and tin are joined by one space into a single row with an empty second
            // column, e.g. "Club" and "7701" become "Club 7701" and "".
            add(CostServicesItem("$clubName $tin", ""))
            add(SolidDividerItem(8, 4, R.color.pre_payment_divider_color))
            add(EmptySpaceItem())
            add(HeaderItem2(ZalviTixApp.appContext.getString(R.string.profile_membership_details_xml_services)))
            add(SolidDividerItem(8, 4, R.color.pre_payment_divider_color))
            itemsCost.forEach {
                // A null name shows as empty, and the price gets the currency symbol appended, so
                // a price of 1500 becomes "1500 " followed by the symbol.
                add(CostServicesItem(it.name.orEmpty(), "${it.price} ${PaymentSettings.CURRENCY_SYMBOL}"))
            }
            add(SolidDividerItem(0, 4, R.color.pre_payment_divider_color))
            // Both this row and the amount-to-pay row show the passed price, not a sum of
            // itemsCost.
            add(TotalSumItem(ZalviTixApp.appContext.getString(R.string.total), price))
            add(DashedDividerItem())
            add(TotalSumItem(ZalviTixApp.appContext.getString(R.string.profile_account_to_pay), price))
        }
    }
}
