/*
 * Gives the backend URL screen a presenter that holds the application context, so no fragment or
 * activity is retained; it is skipped when the fragment is detached.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.edit_url

import bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.presenter.EditBackendUrlPresenterImpl
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.view.EditBackendUrlFragment

class EditBackendUrlAssembler {

    fun assemble(view: EditBackendUrlFragment) {
        val context = view.context?.applicationContext ?: return
        view.presenter = EditBackendUrlPresenterImpl(view, context)
    }
}
