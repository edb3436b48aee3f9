/*
 * Contract that turns the ECS visit DTO into client data and the payment form details into payment
 * form data.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.mapper

import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsDataDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsPaymentFormDetailsDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsClientData
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData

interface MoreEcsBlockMapper {
    fun map(init: EcsDataDto): EcsClientData
    fun mapPaymentData(dto: EcsPaymentFormDetailsDto): PaymentFormData
}
