/*
 * Gson wrapper for the available-employees response, holding the list under the "employees" key.
 */
package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.data

import com.google.gson.annotations.SerializedName

data class ServiceAvailableEmployeesListData(
        @SerializedName("employees")
        val employees: List<ServiceAvailableEmployeeData>
)
