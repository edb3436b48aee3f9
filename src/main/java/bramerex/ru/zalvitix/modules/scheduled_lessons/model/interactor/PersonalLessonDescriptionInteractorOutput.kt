/*
 * Callbacks an interactor uses to report whether a cancellation succeeded.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor

interface PersonalLessonDescriptionInteractorOutput {
    fun cancelSuccess()
    fun cancelError()
}
