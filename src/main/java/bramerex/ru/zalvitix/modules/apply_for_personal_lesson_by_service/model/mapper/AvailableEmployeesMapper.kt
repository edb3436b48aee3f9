/*
 * Turns nullable backend data about available employees into entities with no nulls. A null list
 * gives an empty list, and each missing text field becomes an empty string. Each employee's slots
 * are mapped the same way, so the view can read every field without null checks.
 */
package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.mapper

import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.data.ServiceAvailableEmployeeData
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.data.TrainerAvailableSlotsData
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.entity.ServiceAvailableEmployeeEntity
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.entity.TrainerAvailableSlotsEntity

class AvailableEmployeesMapper {

    /**
     * For example, a null input gives an empty list, and an employee with a null name and null
     * slots gives an entity with name "" and no slots.
     */
    fun mapEmployeesList(from: List<ServiceAvailableEmployeeData>?): List<ServiceAvailableEmployeeEntity> =
        from?.map { mapEmployee(it) } ?: emptyList()

    private fun mapEmployee(from: ServiceAvailableEmployeeData) = ServiceAvailableEmployeeEntity(
        employeeId = from.employeeId.orEmpty(),
        employeeName = from.employeeName.orEmpty(),
        employeeImage = from.employeeImage.orEmpty(),
        employeePosition = from.employeePosition.orEmpty(),
        availableSlots = from.availableSlots?.map { mapSlot(it) } ?: emptyList()
    )

    /**
     * Each of date, startTime, endTime and dayTime is defaulted on its own, so one missing field
     * does not drop the slot.
     */
    private fun mapSlot(from: TrainerAvailableSlotsData) = TrainerAvailableSlotsEntity(
        date = from.date.orEmpty(),
        startTime = from.startTime.orEmpty(),
        endTime = from.endTime.orEmpty(),
        dayTime = from.dayTime.orEmpty()
    )
}
