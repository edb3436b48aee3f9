/*
 * Wires the profile input presenter for either of two fragment classes through one shared builder.
 * The builder links the interactor and the presenter both ways: the interactor reports to the
 * presenter, and the presenter gets the view. Navigation goes through the fragment's own
 * navigator, and resources come from the fragment's context.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata

import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.inputdata.model.interactor.UserInputDataInteractorImpl
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserInputDataPresenter
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserInputDataPresenterImpl
import bramerex.ru.zalvitix.modules.profile.inputdata.router.UserInputDataRouterImpl
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataFragment
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataFragment2
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataView
import bramerex.ru.zalvitix.user.UserManager

class UserInputDataAssembler {

    fun assemble(view: UserInputDataFragment) {
        // A fragment without a context makes the builder return null. The method then returns
        // before assigning, so the fragment's presenter stays as it was.
        view.presenter = createPresenter(view, view) ?: return
    }

    fun assemble(view: UserInputDataFragment2) {
        view.presenter = createPresenter(view, view) ?: return
    }

    private fun createPresenter(fragment: BaseFragment<*>, view: UserInputDataView): UserInputDataPresenter? {
        val context = fragment.context ?: return null
        val interactor = UserInputDataInteractorImpl(DB.getInstance(), UserManager.getInstance())
        val presenter = UserInputDataPresenterImpl(
            interactor,
            UserInputDataRouterImpl(fragment.fragmentNavigator),
            ResourcesProviderImpl(context)
        )
        // The output is set before the presenter is handed out, so every interactor reply finds
        // the presenter.
        interactor.setOutput(presenter)
        presenter.setView(view)
        return presenter
    }
}
