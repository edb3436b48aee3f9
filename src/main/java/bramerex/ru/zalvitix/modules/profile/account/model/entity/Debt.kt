/*
 * An unpaid document: its id, amount, name and date.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

import java.util.Date

data class Debt(
    val documentId: String,
    val cost: Float,
    val name: String,
    val date: Date
)
