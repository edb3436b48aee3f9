/*
 * Contract between the verify-by-call screen and its presenter: two argument-backed values and
 * three UI callbacks.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_call.view

import bramerex.ru.zalvitix.base.BaseView

interface CallVerifyFragmentView: BaseView {
    val phoneNumber: String
    fun initCallToPhoneNumber(number: String)
    fun disableCallBtn()
    fun authError()
    val adsAgreementStatus: Boolean?
}
