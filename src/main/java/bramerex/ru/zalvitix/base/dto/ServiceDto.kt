/*
 * Gson shape of a service from the backend. Each field reads the snake_case key named in its
 * annotation, and is null when that key is missing or null.
 */
package bramerex.ru.zalvitix.base.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ServiceDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("end_date")
    val endDate: Date? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("service_type")
    val serviceType: String? = null,
    @SerializedName("employee_id")
    val employeeId: String? = null
)
