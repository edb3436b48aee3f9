/*
 * Turns coaches or employee services into recycler rows in which every TrainerViewItem is followed
 * by a 16-unit spacer, with one extra spacer at the top. map wraps each coach in a new
 * EmployeeService with an empty price. mapEmployees reuses services that already carry a coach.
 */
package bramerex.ru.zalvitix.modules.select_employee.presenter

import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.surgut.TrainerViewItem

class SelectEmployeeUIMapperImpl : SelectEmployeeUIMapper {

    override fun map(from: List<CoachData>): List<Any> {
        val items = mutableListOf<Any>()
        // Empty input still yields one spacer row.
        items.add(EmptySpaceItem(16))
        from.forEach { coach ->
            items.add(
                TrainerViewItem(
                    image = coach.image,
                    name = coach.name,
                    trainType = coach.position,
                    employee = EmployeeService(coach, "", coach.coachId)
                )
            )
            items.add(EmptySpaceItem(16))
        }
        return items
    }

    override fun mapEmployees(from: List<EmployeeService>): List<Any> {
        val items = mutableListOf<Any>()
        items.add(EmptySpaceItem(16))
        from.forEach { employeeService ->
            val coach = employeeService.coach ?: return@forEach
            var trainType = coach.position
            if (employeeService.price.isNotEmpty()) {
                // For example, price "1500" and position "Trainer" give "1500 <currency symbol>
                // Trainer"; an empty price leaves only the position.
                trainType = employeeService.price + " " + PaymentSettings.CURRENCY_SYMBOL + " " + trainType
            }
            items.add(
                TrainerViewItem(
                    image = coach.image,
                    name = coach.getDisplayName(),
                    trainType = trainType,
                    employee = employeeService
                )
            )
            items.add(EmptySpaceItem(16))
        }
        return items
    }
}
