/*
 * One transaction row ready for display, with its cost colour given as a colour resource id.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.presenter.item

import androidx.annotation.ColorRes

class TransactionItem(
    val name: String,
    val time: String,
    val cost: String,
    @ColorRes val costColor: Int,
    val currency: String
)
