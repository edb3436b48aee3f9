/*
 * Wires the trainers screen. It builds the interactor with an employees mapper, then sets a
 * presenter on the given fragment that holds the fragment, the interactor and a resources
 * provider.
 */
package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.assembler

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.interactor.ApplyForPersonalLessonTrainersInteractorImpl
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.mapper.AvailableEmployeesMapper
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.presenter.ApplyForPersonalLessonTrainersPresenterImpl
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.view.ApplyForPersonalLessonTrainersFragment

class ApplyForPersonalLessonTrainersAssembler {

    fun assemble(view: ApplyForPersonalLessonTrainersFragment) {
        val interactor = ApplyForPersonalLessonTrainersInteractorImpl(AvailableEmployeesMapper())
        // requireContext throws if the fragment is not attached, so assemble must run only after
        // attachment.
        view.presenter = ApplyForPersonalLessonTrainersPresenterImpl(
            view, interactor, ResourcesProviderImpl(view.requireContext())
        )
    }
}
