/*
 * One row of the debts list, with its cost both as a number that may be null and as display text.
 */
package bramerex.ru.zalvitix.modules.profile.debts.presenter.item

class DebtItem(
    val documentId: String,
    val name: String,
    /** dd.MM.yyyy */
    val date: String,
    val cost: Float?,
    val costText: String,
    val services: String,
    val isMembership: Boolean,
    val isRecurrent: Boolean,
    val tin: String
)
