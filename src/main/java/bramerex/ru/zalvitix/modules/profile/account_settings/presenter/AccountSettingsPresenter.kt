/*
 * Lists the actions the account settings screen asks of its presenter: loading settings, setting
 * the advertisement, community and chat flags, and starting the exit, language, token and backend
 * URL flows.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.presenter

interface AccountSettingsPresenter {
    fun requestSettings()
    fun changeAdvAgreementStatus(status: Boolean)
    fun changeCommunitySettingStatus(status: Boolean)
    fun changeChatAgreementStatus(status: Boolean)
    fun exitClicked()
    fun changeAppLanguageClicked()
    fun showFcmHmsTokens()
    fun changeBackendUrlClicked()
}
