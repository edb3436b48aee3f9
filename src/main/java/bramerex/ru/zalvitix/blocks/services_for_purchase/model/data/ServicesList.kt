/*
 * Holds a list of Service values from the client_purchased_services2 model in one immutable
 * wrapper.
 */
package bramerex.ru.zalvitix.blocks.services_for_purchase.model.data

import bramerex.ru.zalvitix.blocks.client_purchased_services2.model.data.Service

data class ServicesList(val services: List<Service>)
