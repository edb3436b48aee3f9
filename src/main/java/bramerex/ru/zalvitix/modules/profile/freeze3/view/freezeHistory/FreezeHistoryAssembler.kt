/*
 * Gives the history fragment a presenter that receives the view through its constructor. Without a
 * context, the fragment is left without a presenter.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view.freezeHistory

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.freeze3.presenter.FreezeHistoryPresenterImpl

class FreezeHistoryAssembler {

    fun assemble(view: FreezeHistoryFragment) {
        val context = view.context ?: return
        view.presenter = FreezeHistoryPresenterImpl(view, ResourcesProviderImpl(context))
    }
}
