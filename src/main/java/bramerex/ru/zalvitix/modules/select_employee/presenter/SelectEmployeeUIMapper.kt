/*
 * Builds untyped list items for the screen, either from coach data or from employee-service
 * entries.
 */
package bramerex.ru.zalvitix.modules.select_employee.presenter

import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface SelectEmployeeUIMapper {
    fun map(from: List<CoachData>): List<Any>
    fun mapEmployees(from: List<EmployeeService>): List<Any>
}
