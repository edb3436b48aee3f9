/*
 * Builds the team list as spacer, coach, spacer, coach, spacer. So n coaches give 2n + 1 items:
 * three coaches give seven, and an empty list gives a lone spacer. Each coach row shows the
 * display name and position and wraps the coach as an EmployeeService.
 */
package bramerex.ru.zalvitix.modules.team.team.presenter

import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.surgut.TrainerViewItem

class TeamUIMapperImpl : TeamUIMapper {

    override fun map(from: List<CoachData>): List<Any> {
        val items = mutableListOf<Any>()
        items.add(EmptySpaceItem(SPACE))
        from.forEach { coach ->
            items.add(
                TrainerViewItem(
                    image = coach.image,
                    name = coach.getDisplayName(),
                    trainType = coach.position,
                    employee = EmployeeService(coach, "", coach.coachId)
                )
            )
            items.add(EmptySpaceItem(SPACE))
        }
        return items
    }

    companion object {
        private const val SPACE = 16
    }
}
