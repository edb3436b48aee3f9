/*
 * Builds the ordered row list for the account profile screen from the User, FkClub and UserProfile
 * singletons, reading them again on every map call. A profile row always comes first, followed by
 * a debt total row only when debts exist. Then come deposit, membership and service sections. Each
 * section has a header and one row per entry, or a single placeholder row when it is empty.
 * FullDividerItem rows separate every header and entry, and a button plus a blank header close the
 * list.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter

import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Status
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.CommonDebtItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.MembershipItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.ServiceItem
import bramerex.ru.zalvitix.ui.components.items.DefaultButtonItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.ui.components.items.ProfileItem
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserProfile

class UserDataProfileMapperImpl : UserDataProfileMapper {
    override fun map(): List<Any> {
        val result = arrayListOf<Any>()

        val fio = User.getInstance().fullName
        // Uses the name of the club whose id equals FkClub.selectedClubId. If clubs is null or no
        // club matches, the name becomes an empty string.
        val clubName = FkClub.clubs
            ?.firstOrNull { (it as ClubData).id == FkClub.selectedClubId }
            ?.let { (it as ClubData).name } ?: ""
        val imageUrl = User.getInstance().imageURL

        result += ProfileItem(fio, clubName, imageUrl)

        // The debt row appears only when there is at least one debt. Its text is the sum of all
        // cost values plus the currency symbol, so costs 500 and 250 give "750" followed by
        // CURRENCY_SYMBOL.
        if (UserProfile.getInstance().userDebts.size > 0) {
            result += FullDividerItem()
            result += CommonDebtItem("${UserProfile.getInstance().userDebts.map { it.cost }.sum()} ${PaymentSettings.CURRENCY_SYMBOL}")
        }

        result += FullDividerItem()
        result += HeaderItem("Лицевой счёт")
        result += FullDividerItem()
        // Each deposit adds its row and a divider, so three deposits add six rows after the
        // section header.
        if (!UserProfile.getInstance().userDeposits.isEmpty()) {
            UserProfile.getInstance().userDeposits.forEach {
                // Bonus deposits show their balance with BONUS_SYMBOL, and all others use
                // CURRENCY_SYMBOL.
                val symbol = if (it.bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL
                // The total label repeats the deposit name with a trailing colon, and a null tin
                // is passed as an empty string.
                DepositItem(
                    title = it.name,
                    total = "${it.name}:",
                    amount = "${it.balance} $symbol",
                    id = it.id,
                    bonus = it.bonus,
                    tin = it.tin ?: ""
                ).also { item -> result += item }
                result += FullDividerItem()
            }
        } else {
            // The placeholder is created with isCanClick false, so the empty section offers
            // nothing to open.
            TitleValueItem(
                title = "Нет лицевых счетов",
                value = "",
                isCanClick = false
            ).also { item -> result += item }
            result += FullDividerItem()
        }

        result += HeaderItem("Клубные карты")
        result += FullDividerItem()
        if (!UserProfile.getInstance().userMemberships.isEmpty()) {
            UserProfile.getInstance().userMemberships.forEach {
                // The raw membership status goes through Status.convert, and remain carries the
                // end date as given.
                MembershipItem(
                    name = it.name,
                    remain = it.endDate,
                    status = Status.Companion.convert(
                        it.status
                    ),
                    id = it.id
                ).also { item -> result += item }
                result += FullDividerItem()
            }
        } else {
            TitleValueItem(
                title = "Нет членств",
                value = "",
                isCanClick = false
            ).also { item -> result += item }
            result += FullDividerItem()
        }

        result += HeaderItem("Услуги")
        result += FullDividerItem()
        if (!UserProfile.getInstance().userServices.isEmpty()) {
            UserProfile.getInstance().userServices.forEach {
                // A service's count becomes countRemain next to its converted status and end date.
                ServiceItem(
                    name = it.name,
                    countRemain = it.count,
                    status = Status.Companion.convert(
                        it.status
                    ),
                    remain = it.endDate
                ).also { item -> result += item }
                result += FullDividerItem()
            }
        } else {
            TitleValueItem(
                title = "Нет данных",
                value = "",
                isCanClick = false
            ).also { item -> result += item }
            result += FullDividerItem()
        }
        result += DefaultButtonItem("Выйти", 16f, 16f)
        result += FullDividerItem()
        // The list ends with a header whose title is a single space, placed after the button's
        // divider.
        result += HeaderItem(" ")

        return result
    }

}
