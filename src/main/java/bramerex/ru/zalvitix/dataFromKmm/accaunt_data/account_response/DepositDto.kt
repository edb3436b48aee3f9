/*
 * A Gson model of a deposit in the account response. Every field is nullable with a null default,
 * so absent JSON keys stay null, and snake_case keys map to camelCase properties.
 */
package bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response

import com.google.gson.annotations.SerializedName

data class DepositDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("balance")
    val balance: Float? = null,
    @SerializedName("bonus")
    val bonus: Boolean? = null,
    @SerializedName("tin")
    val tin: String? = null,
    @SerializedName("is_refill_blocked")
    val isRefillBlocked: Boolean? = null
)
