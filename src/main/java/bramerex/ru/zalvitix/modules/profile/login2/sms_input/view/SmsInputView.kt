/*
 * View contract of SMS code entry: it supplies the phone and agreement status and shows the club
 * name, a wrong code and a timer stop.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input.view

import bramerex.ru.zalvitix.base.BaseView

interface SmsInputView : BaseView {
    fun getPhoneNumber(): String
    fun stopTimer()
    fun wrongSmsCode()
    fun getAdsAgreementStatus(): Boolean
    fun setCurrentClubName(clubName: String)
    fun clubNameNotFound()
}
