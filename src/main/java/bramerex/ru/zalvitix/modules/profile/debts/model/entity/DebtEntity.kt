/*
 * Immutable model of one debt after mapping, holding its date, cost, recurrence flag, service
 * lines and TIN.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.entity

import java.util.Date

data class DebtEntity(
        val documentId: String,
        val date: Date,
        val name: String,
        val cost: Float,
        val isRecurrent: Boolean,
        val services: List<DebtServiceEntity>,
        val tin: String
)
