package bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.view

import bramerex.ru.zalvitix.base.BaseView

interface EditBackendUrlView : BaseView {
    /** Closes the app so that it starts again with the new backend */
    fun finish()
}
