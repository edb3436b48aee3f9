/*
 * Exits from verification: the passport step accepts missing purchase data, prepayment requires
 * it.
 */
package bramerex.ru.zalvitix.modules.verification_passport.router

import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData

interface VerificationRouter {

    fun openVerificationPassportScreen(prePaymentData: PrePaymentData?)

    fun openPrepaymentScreen(prePaymentData: PrePaymentData)
}
