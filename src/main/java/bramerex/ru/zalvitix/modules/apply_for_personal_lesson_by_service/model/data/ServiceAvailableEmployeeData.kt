/*
 * Gson model of one employee from the available-employees response: identity, display fields and
 * the slots they can take. Every field is nullable.
 */
package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.data

import com.google.gson.annotations.SerializedName

data class ServiceAvailableEmployeeData(
        @SerializedName("employee_id")
        val employeeId: String? = null,

        @SerializedName("employee_name")
        val employeeName: String? = null,

        @SerializedName("employee_photo")
        val employeeImage: String? = null,

        @SerializedName("employee_position")
        val employeePosition: String? = null,

        @SerializedName("available_slots")
        val availableSlots: List<TrainerAvailableSlotsData>? = null
)
