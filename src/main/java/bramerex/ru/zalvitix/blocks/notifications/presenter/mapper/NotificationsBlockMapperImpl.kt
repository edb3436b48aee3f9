/*
 * Builds the block's notification list from the debts, memberships and services held on
 * UserProfile, in that order. It adds at most one debt item summarising every debt and at most one
 * membership item for an active membership ending soon. It then adds one item per active service
 * that has two or fewer uses left. An empty result means there is nothing to show.
 */
package bramerex.ru.zalvitix.blocks.notifications.presenter.mapper

import java.util.Calendar
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.DebtNotificationItem
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.MembershipNotificationItem
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.ServiceNotificationItem
import bramerex.ru.zalvitix.user.UserProfile
import bramerex.ru.zalvitix.util.getDiffDaysBetweenTwoDates

class NotificationsBlockMapperImpl: NotificationsBlockMapper {

    override fun mapAccountData(): MutableList<Any> {
        val result = mutableListOf<Any>()
        if (UserProfile.instance.userDebts.isNotEmpty()) {
            // Totals every debt's cost, for example costs 100 and 50 give DebtNotificationItem(2,
            // 150.0).
            var sum = 0f
            for (debt in UserProfile.instance.userDebts) {
                sum += debt.cost
            }
            result.add(DebtNotificationItem(UserProfile.instance.userDebts.size, sum))
        }
        if (UserProfile.instance.userMemberships.isNotEmpty()){
            for (membership in UserProfile.instance.userMemberships) {
                // The break stops after the first qualifying membership, so several expiring
                // memberships still produce a single item.
                if (membership.status == STATUS_ACTIVE && checkEndDate(membership.endDate)) {
                    result.add(MembershipNotificationItem())
                    break
                }
            }
        }
        if (UserProfile.instance.userServices.isNotEmpty()) {
            for (service in UserProfile.instance.userServices) {
                // Counts 0, 1 and 2 qualify and 3 does not; each qualifying service gets its own
                // item.
                if (service.status == STATUS_ACTIVE && service.count <= 2) {
                    result.add(ServiceNotificationItem(service.name, service.count))
                }
            }
        }
        return result
    }

    /**
     * Expects three dash-separated integers in year, month, day order; an empty string returns
     * false, fewer parts throw an index error and non-numeric parts throw NumberFormatException.
     */
    private fun checkEndDate(date: String): Boolean {
        if (date.isEmpty()) return false
        // getInstance starts at the current moment and set() replaces only year, month and day, so
        // the hour, minute and second of now carry into endDate.
        val calendar = Calendar.getInstance()
        val parts = date.split("-")
        val year = parts[0].toInt()
        val month = parts[1].toInt()
        val day = parts[2].toInt()
        // Calendar months are zero-based
        calendar.set(year, month - 1, day)
        val endDate = calendar.time
        // toInt truncates the reported difference, and any value of 10 or less, negative ones
        // included, counts as ending soon.
        return getDiffDaysBetweenTwoDates(endDate).toInt() <= 10
    }

    companion object {
        private const val STATUS_ACTIVE = "Active"
    }

}
