/*
 * Gson form of one debt line item, with nullable id, name and cost matching DebtService.
 */
package bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response

import com.google.gson.annotations.SerializedName

data class DebtServiceDto(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("cost")
    val cost: Float?
) //end DebtServiceDto
