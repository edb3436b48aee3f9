/*
 * A Gson model of a membership in the account response. All fields default to null, and endDate
 * stays a raw string with no date parsing.
 */
package bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response

import com.google.gson.annotations.SerializedName

data class MembershipDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("is_perpetual")
    val isPerpetual: Boolean? = null
)
