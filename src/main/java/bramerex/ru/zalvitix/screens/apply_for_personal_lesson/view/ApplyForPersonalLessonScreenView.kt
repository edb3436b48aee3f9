/*
 * View contract for booking a personal lesson: it supplies the trainer id and shows either success
 * or the missing date, service or time.
 */
package bramerex.ru.zalvitix.screens.apply_for_personal_lesson.view

import bramerex.ru.zalvitix.base.BaseView

interface ApplyForPersonalLessonScreenView : BaseView {
    fun getTrainerId(): String
    fun showSuccessAppointmentInfo()
    fun showDateNotSelectedError()
    fun showServiceNotSelectedError()
    fun showTimeNotSelectedError()
}
