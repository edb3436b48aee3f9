package bramerex.ru.zalvitix.modules.profile.oauth.view

import bramerex.ru.zalvitix.base.BaseView

interface OAuthLoginView : BaseView {
    fun showForm(url: String)
}
