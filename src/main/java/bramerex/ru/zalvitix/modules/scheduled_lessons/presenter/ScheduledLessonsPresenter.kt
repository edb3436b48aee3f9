/*
 * Actions the scheduled-lessons screen forwards: loading lessons, calling or chatting with a
 * coach, and cancelling an appointment along with whether it was approved. It also opens a group
 * or personal lesson's details and offers two navigation shortcuts.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter

import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.PersonalLessonItem

interface ScheduledLessonsPresenter {
    fun requestLessons()
    fun phoneClicked(phone: String)
    fun chatClicked(crmId: String)
    fun cancelClicked(appointmentId: String, isApproved: Boolean)
    fun groupLessonClicked(groupLessonItem: GroupLessonItem)
    fun personalLessonClicked(personalLessonItem: PersonalLessonItem)
    fun openChooseTraining()
    fun openFaq()
}
