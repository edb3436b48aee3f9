/*
 * Declares what the login presenter may ask of its screen: render default or presenter-built
 * agreement texts, show the verification methods, and read the ads consent checkbox.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.view

import android.text.Spannable

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.VerifyTypeItem

interface Login3View : BaseView {
    fun showDefaultAdsAgreementText()
    fun showDefaultUserAgreement()
    fun showUserAgreement(agreement: Spannable)
    fun showAdsAgreement(agreement: Spannable)
    fun showPersonalProcessingAgreement(agreement: Spannable)
    fun initVerifyItems(items: List<VerifyTypeItem>)
    fun getAdsAgreementStatus(): Boolean
}
