/*
 * Presenter contract for the training type pull-up: group or personal.
 */
package bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.presenter

interface ChooseTrainingTypePresenter {
    fun groupLessonsChose()
    fun personalLessonChose()
}
