/*
 * JSON body holding the single e-mail field for the receipt address.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.model.dto

import com.google.gson.annotations.SerializedName

data class SubmitEmailDto(
    @SerializedName("email") val email: String
)
