/*
 * View contract for the account settings screen, which receives the ready list items.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.view

import bramerex.ru.zalvitix.base.BaseView

interface AccountSettingsView : BaseView {
    fun showSettings(items: List<Any>)
}
