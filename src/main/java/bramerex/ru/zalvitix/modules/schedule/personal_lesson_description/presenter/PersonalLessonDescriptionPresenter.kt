/*
 * Actions a personal lesson screen forwards to its presenter.
 */
package bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.presenter

interface PersonalLessonDescriptionPresenter {
    fun cancelClicked(appointmentId: String, isApproved: Boolean)
    fun coachItemClicked()
    fun requestData()
}
