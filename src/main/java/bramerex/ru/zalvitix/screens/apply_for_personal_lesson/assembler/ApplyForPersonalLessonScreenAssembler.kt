/*
 * Builds the presenter for ApplyForPersonalLessonScreen from the view, an interactor and a
 * CookieManager. The same storage object from getInstance goes to both the interactor and the
 * presenter, so both work on one set of values.
 */
package bramerex.ru.zalvitix.screens.apply_for_personal_lesson.assembler

import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.interactor.ApplyForPersonalLessonScreenInteractor
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.presenter.ApplyForPersonalLessonScreenPresenter
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.presenter.ApplyForPersonalLessonScreenPresenterImpl
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.view.ApplyForPersonalLessonScreen

class ApplyForPersonalLessonScreenAssembler {

    fun assemble(view: ApplyForPersonalLessonScreen): ApplyForPersonalLessonScreenPresenter {
        val storage = ApplyForPersonalLessonScreenStorage.getInstance()
        return ApplyForPersonalLessonScreenPresenterImpl(
            view,
            ApplyForPersonalLessonScreenInteractor(storage),
            storage,
            CookieManager(view.requireContext())
        )
    }
}
