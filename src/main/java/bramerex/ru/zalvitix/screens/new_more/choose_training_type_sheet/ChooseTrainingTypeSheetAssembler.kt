/*
 * Wires the training type pull-up by setting the fragment's presenter, which is built from the
 * fragment and a router over the fragment's fragmentNavigator. Call it before the presenter is
 * used.
 */
package bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet

import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.presenter.ChooseTrainingTypePresenterImpl
import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.router.ChooseTrainingTypeRouterImpl
import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.view.ChooseTrainingTypeFragment

class ChooseTrainingTypeSheetAssembler {

    fun assemble(fragment: ChooseTrainingTypeFragment) {
        fragment.presenter = ChooseTrainingTypePresenterImpl(
            fragment,
            ChooseTrainingTypeRouterImpl(fragment.fragmentNavigator)
        )
    }
}
