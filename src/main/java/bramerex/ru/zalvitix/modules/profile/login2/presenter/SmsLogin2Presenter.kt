/*
 * Screen actions of the second login step: submitting a phone with an agreement status, and
 * setting up three agreement texts.
 */
package bramerex.ru.zalvitix.modules.profile.login2.presenter

interface SmsLogin2Presenter {
    fun submitButtonClicked(phoneNumber: String, status: Boolean)
    fun initPersonalProcessingAgreement()
    fun initUserAgreement()
    fun initAdsAgreement()
}
