/*
 * Gson reads the JSON boolean "agreement" into status.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.model.dto

import com.google.gson.annotations.SerializedName

data class AgreementStatusResponse(
    @SerializedName("agreement") val status: Boolean
)
