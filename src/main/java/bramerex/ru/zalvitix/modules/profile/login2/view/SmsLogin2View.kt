package bramerex.ru.zalvitix.modules.profile.login2.view

import android.text.Spannable
import bramerex.ru.zalvitix.base.BaseView

interface SmsLogin2View : BaseView {
    fun showDefaultAdsAgreementText()
    fun showDefaultUserAgreement()
    fun showUserAgreement(agreement: Spannable)
    fun showAdsAgreement(agreement: Spannable)
    fun showPersonalProcessingAgreement(agreement: Spannable)
}
