/*
 * Gson body whose employees_prices array may be missing, so the list is nullable.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.model.dto

import com.google.gson.annotations.SerializedName

data class EmployeeServicesResponse(@SerializedName("employees_prices") val employeesPrices: List<EmployeeServiceDto>?)
