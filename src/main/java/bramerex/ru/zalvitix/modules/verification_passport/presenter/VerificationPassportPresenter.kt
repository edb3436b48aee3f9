/*
 * Actions of the passport step: upload passport with address, open prepayment.
 */
package bramerex.ru.zalvitix.modules.verification_passport.presenter

interface VerificationPassportPresenter {

    fun savePassport(photoPath: String, address: String)

    fun openPrepayment()
}
