/*
 * Display data of one membership; every field is text except the status.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item

import bramerex.ru.zalvitix.modules.profile.account.model.entity.Status

class MembershipInfoItem(
    val name: String,
    val endDate: String,
    val status: Status,
    val id: String,
    val daysRemain: String,
    val totalVisits: String,
    val visitsBalance: String
)
