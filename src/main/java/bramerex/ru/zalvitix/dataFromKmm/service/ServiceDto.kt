package bramerex.ru.zalvitix.dataFromKmm.service

import com.google.gson.annotations.SerializedName

// A service as the backend describes it (in membership details and in the service lists)
data class ServiceDto(
    @SerializedName("service_id")
    val serviceId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("service_type")
    val serviceType: String? = null,
    @SerializedName("employee_id")
    val employeeId: String? = null,
    @SerializedName("price")
    val price: Float? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("tin")
    val tin: String? = null
)
