/*
 * Presenter contract for the personal lesson booking screen, reacting to the submit button.
 */
package bramerex.ru.zalvitix.screens.apply_for_personal_lesson.presenter

interface ApplyForPersonalLessonScreenPresenter {
    fun submitButtonClicked()
}
