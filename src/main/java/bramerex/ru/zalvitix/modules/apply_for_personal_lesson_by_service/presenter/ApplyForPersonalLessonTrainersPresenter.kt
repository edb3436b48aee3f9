/*
 * Actions the trainers screen asks of its presenter: load, search and submit a chosen slot.
 */
package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.presenter

interface ApplyForPersonalLessonTrainersPresenter {
    fun requestEmployees()
    fun searchEmployee(employeeName: String)
    fun submitClicked(employeeId: String, dayTime: String)
}
