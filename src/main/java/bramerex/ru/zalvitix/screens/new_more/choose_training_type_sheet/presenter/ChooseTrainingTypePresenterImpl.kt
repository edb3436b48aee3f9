/*
 * Turns a choice in the training-type sheet into navigation: each choice is routed through the
 * router first, and then the view is asked to close the pull-up.
 */
package bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.presenter

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.router.ChooseTrainingTypeRouter
import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.view.ChooseTrainingTypeView

class ChooseTrainingTypePresenterImpl(
    view: ChooseTrainingTypeView,
    private val router: ChooseTrainingTypeRouter
) : BasePresenter2<ChooseTrainingTypeView>(view),
    ChooseTrainingTypePresenter {

    override fun groupLessonsChose() {
        router.routeToGroupLessons()
        // Because view is nullable, dismissal is skipped when no view is attached.
        view?.dismissPullUp()
    }

    override fun personalLessonChose() {
        router.routeToPersonalLesson()
        view?.dismissPullUp()
    }
}
