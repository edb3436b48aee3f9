/*
 * A personal lesson view exposing a booking flag and a coach id.
 */
package bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.view

import bramerex.ru.zalvitix.base.BaseView

interface PersonalLessonDescriptionView : BaseView {
    val bookingKey: Boolean
    val coachId: String
    fun updateMoreScreen()
}
