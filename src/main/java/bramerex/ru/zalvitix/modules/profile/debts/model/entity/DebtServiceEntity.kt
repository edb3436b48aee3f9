/*
 * Immutable model of one service line within a debt, whose membership flag defaults to false.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.entity

data class DebtServiceEntity(
        val serviceId: String,
        val serviceName: String,
        val cost: Float,
        val isMembership: Boolean = false
)
