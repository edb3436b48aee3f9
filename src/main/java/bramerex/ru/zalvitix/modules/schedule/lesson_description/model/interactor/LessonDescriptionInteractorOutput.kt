/*
 * Callbacks through which the lesson-description interactor reports results, errors and loss of
 * authorization back to its listener.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.interactor

import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonStatus

interface LessonDescriptionInteractorOutput {
    fun userNotauthorized()
    /**
     * The interactor calls lightError for record-status failures and error for enrolment or
     * cancellation failures.
     */
    fun lightError()
    fun error()
    fun applyError(message: String)
    fun availableSlotsFinishedError()
    fun applyGroupLessonSuccess()
    fun receivedLessonStatus(lessonStatus: LessonStatus)
    fun receivedLessonAvailable(lessonAvailable: LessonAvailable)
    /**
     * The description defaults to empty when the server sends no cancellation text.
     */
    fun lessonCancelError(description: String = "")
    fun lessonCancelled()
    fun clubNameReceived(clubName: String)
}
