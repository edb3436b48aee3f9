package bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.presenter

import android.content.Context
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.view.EditBackendUrlView

/**
 * Stores the backend URL typed by the tester; the settings parser reads it from the preferences
 * file "debug_backend_url", key "changed_backend_url", on the next start.
 */
class EditBackendUrlPresenterImpl(
    view: EditBackendUrlView,
    private val context: Context
) : BasePresenter2<EditBackendUrlView>(view), EditBackendUrlPresenter {

    override fun changeUrl(url: String) {
        val backendUrl = if (url.endsWith("/")) url else "$url/"
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(CHANGED_BACKEND_URL, backendUrl)
            .commit()
        view?.finish()
    }

    companion object {
        private const val PREFERENCES_NAME = "debug_backend_url"
        private const val CHANGED_BACKEND_URL = "changed_backend_url"
    }
}
