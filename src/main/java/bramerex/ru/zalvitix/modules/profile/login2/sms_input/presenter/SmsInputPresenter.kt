/*
 * Actions of SMS code entry: club name lookup, code submission, and text or voice code requests.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input.presenter

interface SmsInputPresenter {
    fun getCurrentClubName()
    fun submitButtonClicked(code: String)
    fun requestSmsCode()
    fun requestVoiceSmsCode()
}
