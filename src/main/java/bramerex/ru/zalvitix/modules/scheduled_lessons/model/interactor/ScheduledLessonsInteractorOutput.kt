/*
 * Results of the scheduled-lessons interactor: the loaded lessons as ScheduledLessonData, and the
 * outcome of a cancellation.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor

import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.ScheduledLessonData

interface ScheduledLessonsInteractorOutput {
    fun receiveLessons(lessons: List<ScheduledLessonData>)
    fun cancelSuccess()
    fun cancelError()
}
