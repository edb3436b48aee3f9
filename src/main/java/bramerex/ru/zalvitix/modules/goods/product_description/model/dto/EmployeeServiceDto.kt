/*
 * Gson shape of one employee's price for a service; both fields are nullable, so a missing JSON
 * key stays null.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.model.dto

import com.google.gson.annotations.SerializedName

data class EmployeeServiceDto(
    @SerializedName("price") val price: String?,
    @SerializedName("employee_id") val employeeId: String?
)
