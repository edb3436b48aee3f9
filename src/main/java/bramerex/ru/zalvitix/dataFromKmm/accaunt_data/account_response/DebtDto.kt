/*
 * Gson form of one debt: every field may be null, and services defaults to null when the key is
 * absent.
 */
package bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response

import com.google.gson.annotations.SerializedName

data class DebtDto(
    @SerializedName("document_id")
    val documentId: String?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("cost")
    val cost: Float?,

    @SerializedName("services")
    val services: List<DebtServiceDto>? = null
) //end DebtDto
