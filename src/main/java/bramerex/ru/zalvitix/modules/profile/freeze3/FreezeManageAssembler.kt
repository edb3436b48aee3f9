/*
 * Builds the freeze management presenter on the shared database and on a resources provider taken
 * from the fragment's context. It then links the presenter and the fragment both ways. A fragment
 * without a context gets no presenter.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor.Freeze2InteractorImpl
import bramerex.ru.zalvitix.modules.profile.freeze3.presenter.FreezeManagePresenterImpl
import bramerex.ru.zalvitix.modules.profile.freeze3.view.FreezeManageFragment

class FreezeManageAssembler {

    fun assemble(view: FreezeManageFragment) {
        val context = view.context ?: return
        val presenter = FreezeManagePresenterImpl(Freeze2InteractorImpl(DB.getInstance()), ResourcesProviderImpl(context))
        presenter.setView(view)
        view.presenter = presenter
    }
}
