/*
 * Builds the debts module: an interactor over DB.getInstance() with its DTO mapper, a UI mapper, a
 * router over the fragment's navigator, and a resources provider made from the fragment's context.
 */
package bramerex.ru.zalvitix.modules.profile.debts

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.debts.model.interactor.DebtsInteractorImpl
import bramerex.ru.zalvitix.modules.profile.debts.model.mapper.DebtDtoMapperImpl
import bramerex.ru.zalvitix.modules.profile.debts.presenter.DebtUIMapperImpl
import bramerex.ru.zalvitix.modules.profile.debts.presenter.DebtsPresenterImpl
import bramerex.ru.zalvitix.modules.profile.debts.router.DebtsRouterImpl
import bramerex.ru.zalvitix.modules.profile.debts.view.DebtsFragment

class DebtsAssembler {

    fun assemble(view: DebtsFragment) {
        // Without a context the method returns early, and the fragment's presenter stays unset.
        val context = view.context ?: return
        val presenter = DebtsPresenterImpl(
            DebtsInteractorImpl(DB.getInstance(), DebtDtoMapperImpl()),
            DebtUIMapperImpl(),
            DebtsRouterImpl(view.fragmentNavigator),
            ResourcesProviderImpl(context)
        )
        // The view is set on the presenter before the presenter is handed to the fragment.
        presenter.setView(view)
        view.presenter = presenter
    }
}
