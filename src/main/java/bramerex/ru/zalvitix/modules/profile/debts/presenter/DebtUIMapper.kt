/*
 * Contract that turns debt entities into the screen's list items.
 */
package bramerex.ru.zalvitix.modules.profile.debts.presenter

import bramerex.ru.zalvitix.modules.profile.debts.model.entity.DebtEntity

interface DebtUIMapper {
    fun map(debts: List<DebtEntity>): List<Any>
}
