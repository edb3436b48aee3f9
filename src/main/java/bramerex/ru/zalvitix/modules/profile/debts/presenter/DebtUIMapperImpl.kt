/*
 * Turns each debt entity into a DebtItem followed by a spacer row, formatting the date, the price
 * and the services for display.
 */
package bramerex.ru.zalvitix.modules.profile.debts.presenter

import java.text.SimpleDateFormat
import java.util.Locale
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.zalvitix.modules.profile.debts.presenter.item.DebtItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem

class DebtUIMapperImpl : DebtUIMapper {

    /**
     * Day, month and four-digit year, dot-separated, in the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    override fun map(debts: List<DebtEntity>): List<Any> {
        val items = mutableListOf<Any>()
        // Each debt adds a DebtItem and an EmptySpaceItem(8), so n debts give 2n rows ending in a
        // spacer. In each item the services are joined one per line, and isMembership is true when
        // any service is a membership.
        debts.forEach { debt ->
            items.add(
                DebtItem(
                    documentId = debt.documentId,
                    name = debt.name,
                    date = dateFormat.format(debt.date),
                    cost = debt.cost,
                    costText = "${debt.cost} ${PaymentSettings.CURRENCY_SYMBOL}",
                    services = debt.services.joinToString("\n") { it.serviceName },
                    isMembership = debt.services.any { it.isMembership },
                    isRecurrent = debt.isRecurrent,
                    tin = debt.tin
                )
            )
            items.add(EmptySpaceItem(8))
        }
        return items
    }
}
