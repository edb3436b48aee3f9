/*
 * Converts the employee-prices response into EmployeeService entities with non-null fields.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.model.mapper

import bramerex.ru.zalvitix.modules.goods.product_description.model.dto.EmployeeServicesResponse
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService

class ProductDescriptionDtoMapperImpl : ProductDescriptionDtoMapper {

    override fun mapEmployeeServices(from: EmployeeServicesResponse): List<EmployeeService> {
        // A missing list gives an empty result, and a null price or employee id becomes an empty
        // string. For example, a list with two entries gives two entities.
        return from.employeesPrices?.map { EmployeeService(price = it.price ?: "", employeeId = it.employeeId ?: "") } ?: listOf()
    }

}
