/*
 * Turns services into list items for the trainer services screen.
 */
package bramerex.ru.zalvitix.modules.trainer_services.presenter

import bramerex.ru.zalvitix.base.entity.Service

interface TrainerServicesMapper {
    fun map(services: List<Service>): List<Any>
}
