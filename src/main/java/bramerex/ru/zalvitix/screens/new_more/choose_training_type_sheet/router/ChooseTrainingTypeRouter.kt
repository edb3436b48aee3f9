/*
 * Navigation contract for the training type pull-up's two destinations.
 */
package bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.router

interface ChooseTrainingTypeRouter {
    fun routeToGroupLessons()
    fun routeToPersonalLesson()
}
