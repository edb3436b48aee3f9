/*
 * Converts the ECS block's server DTOs into presenter values. Each missing field gets a neutral
 * default: 0 for counts and prices, an empty string for payment form fields.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.mapper

import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsDataDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsPaymentFormDetailsDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsClientData
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData

class MoreEcsBlockMapperImpl : MoreEcsBlockMapper {

    /**
     * A null data object yields zero visits and zero price.
     */
    override fun map(init: EcsDataDto) : EcsClientData {
        return EcsClientData(
            visits = init.data?.count ?: 0,
            visitingPrice = init.data?.price ?: 0
        )
    }

    override fun mapPaymentData(dto: EcsPaymentFormDetailsDto) = PaymentFormData(
        form = dto.form ?: "",
        link = dto.link ?: "",
        baseUrl = dto.baseUrl ?: ""
    )
}
