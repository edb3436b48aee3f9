/*
 * Turns a MembershipDetail into a flat list of row items for a list UI. The list holds an info row
 * first, then a freeze section, then an additional section with guest visits and one row per
 * service, with full dividers between rows. The order of the add calls is the order in which the
 * rows are displayed.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter

import java.util.Date
import java.util.concurrent.TimeUnit

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Status
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.FreezeButtonItem
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.FreezeRemainItem
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.MembershipInfoItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.getCalendar
import bramerex.ru.zalvitix.util.getDaysUnit

class MembershipDetailUIMapperImpl : MembershipDetailUIMapper {

    override fun map(from: MembershipDetail): List<Any> {
        val list = mutableListOf<Any>()

        // The remaining days come from the millisecond gap between endDate and now. TimeUnit
        // truncates that gap toward zero, and then 1 is added. A gap of 2.5 days gives 2 + 1 = 3.
        // A gap of -1.5 days gives -1 + 1 = 0, which produces the expired text. A null endDate
        // yields the unknown text.
        val daysRemain = from.endDate?.let {
            val cal1 = getCalendar(it)
            val cal2 = getCalendar(Date())

            val diff = cal1.time.time - cal2.time.time
            val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) + 1

            // Zero or negative days produce the expired text instead of a count.
            if (days <= 0) {
                "Уже истекло"
            } else {
                days.toString() + " " + getDaysUnit(days)
            }
        } ?: "Неизвестно"

        // Null visit counts become empty strings, and a null endDate becomes an empty date through
        // getDateString.
        list.add(
            MembershipInfoItem(
                from.name,
                from.endDate.getDateString(),
                Status.convert(from.status),
                from.id,
                daysRemain,
                from.totalVisits?.toString() ?: "",
                from.visitsBalance?.toString() ?: ""
            )
        )

        list.add(FullDividerItem())
        list.add(HeaderItem("Заморозка"))
        list.add(FullDividerItem())
        list.add(FreezeRemainItem(from.totalFreezeCount, from.freezeBalance))
        list.add(FullDividerItem())

        // The freeze button and its divider are added only while freezeBalance is positive.
        if (from.freezeBalance > 0) {
            list.add(FreezeButtonItem("Заморозить", ""))
            list.add(FullDividerItem())
        }

        list.add(HeaderItem("Дополнительно"))
        list.add(FullDividerItem())
        list.add(TitleValueItem(Settings.MEMBERSHIP_GUEST_VISIT_TEXT, from.guestVisitsBalance.toString(), false))
        list.add(FullDividerItem())

        // Each service adds a name and count row followed by its own divider.
        if (from.services.isNotEmpty())
            from.services.forEach { model ->
                list.add(TitleValueItem(model.name, model.count.toString(), false))
                list.add(FullDividerItem())
            }

        return list
    }

    /**
     * Null-safe extension that formats a date, returning an empty string for null.
     */
    private fun Date?.getDateString(): String {
        if (this == null)
            return ""

        return DateFormatter.format(this)
    }
}
