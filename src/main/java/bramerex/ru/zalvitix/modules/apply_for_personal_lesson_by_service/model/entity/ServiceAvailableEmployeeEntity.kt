package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.entity

/**
 * Тренер, доступный для выбранной услуги, со своими свободными слотами
 */
data class ServiceAvailableEmployeeEntity(
    val employeeId: String,
    val employeeName: String,
    val employeeImage: String,
    val employeePosition: String,
    val availableSlots: List<TrainerAvailableSlotsEntity>
)
