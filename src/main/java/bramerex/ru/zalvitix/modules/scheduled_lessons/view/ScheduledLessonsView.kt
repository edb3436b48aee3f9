/*
 * Screen contract that takes the mixed list of lesson and booking items to display.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.view

import bramerex.ru.zalvitix.base.BaseView

interface ScheduledLessonsView : BaseView {
    fun showPersonalLessons(data: List<Any>)
}
