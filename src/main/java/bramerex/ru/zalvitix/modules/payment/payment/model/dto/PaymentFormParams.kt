/*
 * Body of the payment form request. The @SerializedName keys are the snake_case JSON names of the
 * request, and the amount is sent as a Float.
 */
package bramerex.ru.zalvitix.modules.payment.payment.model.dto

import com.google.gson.annotations.SerializedName

/**
 * isMobile, isRecurrent and debt are non-null Booleans, so they are always present in the JSON.
 */
data class PaymentFormParams(
    @SerializedName("amount") val amount: Float,
    @SerializedName("service_id") val serviceId: String,
    @SerializedName("seller_id") val sellerId: String,
    @SerializedName("deposit_id") val depositId: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("is_mobile") val isMobile: Boolean,
    @SerializedName("is_recurrent") val isRecurrent: Boolean,
    @SerializedName("club_id") val clubId: Int,
    @SerializedName("order_parameters") val orderParameters: String,
    @SerializedName("tin") val tin: String,
    @SerializedName("debt") val debt: Boolean
)
