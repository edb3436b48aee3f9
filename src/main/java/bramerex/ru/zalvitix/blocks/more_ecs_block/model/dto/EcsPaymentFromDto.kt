/*
 * Reads the payment form details from the JSON key payment_form into a field that is declared
 * non-nullable.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto

import com.google.gson.annotations.SerializedName

data class EcsPaymentFromDto(
    @SerializedName("payment_form")
    val form: EcsPaymentFormDetailsDto
)
