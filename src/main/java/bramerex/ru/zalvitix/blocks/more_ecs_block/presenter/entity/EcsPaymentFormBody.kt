/*
 * Describes a payment form request. Gson writes it with the snake_case keys amount, autopayment,
 * club_id and is_recurrent, so a renamed Kotlin property keeps its JSON name. Every field is
 * non-null.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity

import com.google.gson.annotations.SerializedName

data class EcsPaymentFormBody(

    @SerializedName("amount")
    val amount: Int,

    @SerializedName("autopayment")
    val autopayment: Boolean,

    @SerializedName("club_id")
    val clubId: Int,

    @SerializedName("is_recurrent")
    val isRecurrent: Boolean

)
