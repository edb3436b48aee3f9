/*
 * View callback receiving whether the advertisement agreement is given.
 */
package bramerex.ru.zalvitix.screens.account_settings_screen.view

import bramerex.ru.zalvitix.base.BaseView

interface AccountSettingsView : BaseView {
    fun receviedAds(isAgreed: Boolean)
}
