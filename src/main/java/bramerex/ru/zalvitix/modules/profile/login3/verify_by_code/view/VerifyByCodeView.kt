/*
 * Lets the presenter read the entered code and screen arguments, and re-enable the submit button.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.view

import bramerex.ru.zalvitix.base.BaseView

interface VerifyByCodeView : BaseView {
    fun getPhoneNumber(): String
    fun getAuthType(): String
    fun getCode(): String
    fun enableSubmitBtn()
    fun getAdsAgreementStatus(): Boolean?
}
