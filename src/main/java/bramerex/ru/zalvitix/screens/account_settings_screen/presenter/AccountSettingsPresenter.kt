/*
 * Presenter request to load the advertisement agreement status.
 */
package bramerex.ru.zalvitix.screens.account_settings_screen.presenter

interface AccountSettingsPresenter {
    fun getAdsAgreementStatus()
}
