/*
 * Availability answer. available is nullable, and PaymentAvailableInteractor treats null as false.
 */
package bramerex.ru.zalvitix.modules.payment.payment_available.model.dto

import com.google.gson.annotations.SerializedName

data class PaymentAvailableDto(
    @SerializedName("available") val available: Boolean?
)
