/*
 * Body of the pay-from-deposit request: what is bought, from which deposit, for which legal entity
 * and which club. PrePaymentInteractorImpl builds it with positional arguments, so reordering
 * these same-typed String fields would silently swap values.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.model.dto

import com.google.gson.annotations.SerializedName

data class PayFromDepositDto(
    @SerializedName("service_id") val serviceId: String,
    @SerializedName("amount") val amount: Float,
    @SerializedName("seller_id") val sellerId: String,
    @SerializedName("deposit_id") val depositId: String,
    @SerializedName("debt") val debt: Boolean,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("order_parameters") val orderParameters: String,
    @SerializedName("tin") val tin: String,
    @SerializedName("club_id") val clubId: Int
)
