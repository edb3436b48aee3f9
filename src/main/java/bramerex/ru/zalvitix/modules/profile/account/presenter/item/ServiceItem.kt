/*
 * Service row with a remaining count, a status and optional remain text.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter.item

import bramerex.ru.zalvitix.modules.profile.account.model.entity.Status

class ServiceItem(
    val name: String,
    val countRemain: Int,
    val status: Status,
    val remain: String?
)
