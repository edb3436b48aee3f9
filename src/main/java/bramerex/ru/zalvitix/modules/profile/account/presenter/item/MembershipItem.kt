/*
 * Membership row; remain may be null, and id opens its details.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter.item

import bramerex.ru.zalvitix.modules.profile.account.model.entity.Status

class MembershipItem(
    val name: String,
    val remain: String?,
    val status: Status,
    val id: String
)
