/*
 * Each service becomes a title-value row followed by a divider, so n services give 2n items, with
 * a divider last.
 */
package bramerex.ru.zalvitix.modules.trainer_services.presenter

import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem

class TrainerServicesMapperImpl : TrainerServicesMapper {

    override fun map(services: List<Service>): List<Any> {
        val items = mutableListOf<Any>()
        services.forEach { service ->
            val price = service.price
            // Services priced at 0 or less get an empty value. A price of 1500.0 shows as "1500"
            // followed by a space and the currency symbol.
            val value = if (price > 0F) "${formatPrice(price)} ${PaymentSettings.CURRENCY_SYMBOL}" else ""
            items.add(ServiceTitleValueItem(service, value))
            items.add(LineDividerItem())
        }
        return items
    }

    /**
     * Whole prices drop their decimals; others keep two, so 12.5 becomes "12.50" in the default
     * locale's format.
     */
    private fun formatPrice(price: Float): String =
        if (price % 1F == 0F) price.toInt().toString() else "%.2f".format(price)
}
