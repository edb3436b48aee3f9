/*
 * Holds the payment form details read from the JSON keys form, base_url and link. Each one is a
 * nullable string.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto

import com.google.gson.annotations.SerializedName

data class EcsPaymentFormDetailsDto(

    @SerializedName("form")
    val form: String?,

    @SerializedName("base_url")
    val baseUrl: String?,

    @SerializedName("link")
    val link: String?

)
