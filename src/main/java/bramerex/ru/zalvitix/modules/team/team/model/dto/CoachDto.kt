package bramerex.ru.zalvitix.modules.team.team.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Сотрудник клуба
 */
data class CoachDto(
    @SerializedName("employee_id") val employeeId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("second_name") val secondName: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("coach_image") val coachImage: String? = null,
    @SerializedName("working_hours") val workingHours: String? = null,
    @SerializedName("rating") val rating: Float? = null,
    @SerializedName("departments") val departments: List<CoachDepartmentDto>? = null
)
