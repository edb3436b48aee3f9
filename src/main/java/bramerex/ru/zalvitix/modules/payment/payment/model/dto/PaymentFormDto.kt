/*
 * Answer to the payment form request: the form content, its base URL and an optional link.
 */
package bramerex.ru.zalvitix.modules.payment.payment.model.dto

import com.google.gson.annotations.SerializedName

data class PaymentFormDto(
    @SerializedName("form") val form: String,
    @SerializedName("base_url") val baseUrl: String,
    @SerializedName("link") val link: String?
)
