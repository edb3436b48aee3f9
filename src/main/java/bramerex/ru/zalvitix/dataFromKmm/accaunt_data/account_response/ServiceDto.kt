/*
 * Holds one service entry that Gson reads from a JSON response. Each field is nullable, so a
 * missing or null key gives null rather than failing, and the snake_case keys map to camelCase
 * properties.
 */
package bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response

import com.google.gson.annotations.SerializedName

data class ServiceDto(
    @SerializedName(value = "id")
    val id: String?,
    @SerializedName(value = "name")
    val name: String?,
    @SerializedName(value = "status")
    val status: String?,
    @SerializedName(value = "count")
    val count: Int?,
    @SerializedName(value = "end_date")
    val endDate: String?,
    @SerializedName(value = "duration")
    val duration: Int?,
    @SerializedName(value = "service_type")
    val serviceType: String?,
    @SerializedName(value = "employee_id")
    val employeeId: String?
)
