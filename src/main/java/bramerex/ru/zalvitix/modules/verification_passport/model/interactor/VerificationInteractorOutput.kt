/*
 * Callbacks from the verification interactor, delivered on the main thread. Only
 * errorVerificationStatus is abstract, so implementers override just the results they need.
 */
package bramerex.ru.zalvitix.modules.verification_passport.model.interactor

import bramerex.ru.zalvitix.modules.verification_passport.model.entity.VerificationStatus

interface VerificationInteractorOutput {

    fun errorVerificationStatus()

    fun verificationStatus(status: VerificationStatus?) {}

    fun verificationProgress(status: VerificationStatus?) {}

    fun saveSelfieSuccess(status: VerificationStatus?) {}

    fun savePassportSuccess(status: VerificationStatus?) {}
}
