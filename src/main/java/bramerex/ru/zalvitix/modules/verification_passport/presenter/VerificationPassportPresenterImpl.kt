/*
 * Passport-step presenter that sends a passport photo path and address to the interactor, and
 * turns the interactor's reply into a view state. savePassport shows progress before the request,
 * and savePassportSuccess picks the verified or not-verified state and then hides progress.
 * openPrepayment hands the view's prepayment info to the router. The other interactor callbacks
 * either fall through to the interface's default bodies or do nothing.
 */
package bramerex.ru.zalvitix.modules.verification_passport.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractor
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractorOutput
import bramerex.ru.zalvitix.modules.verification_passport.router.VerificationRouter
import bramerex.ru.zalvitix.modules.verification_passport.view.VerificationPassportView

class VerificationPassportPresenterImpl(
        private val router: VerificationRouter,
        interactor: VerificationInteractor
) : BasePresenter<VerificationPassportView, VerificationInteractor>(interactor), VerificationPassportPresenter, VerificationInteractorOutput {

    override fun errorVerificationStatus() {

    }

    override fun verificationStatus(status: VerificationStatus?) {
        super<VerificationInteractorOutput>.verificationStatus(status)
    }

    override fun verificationProgress(status: VerificationStatus?) {
        super<VerificationInteractorOutput>.verificationProgress(status)
    }


    override fun saveSelfieSuccess(status: VerificationStatus?) {
        super<VerificationInteractorOutput>.saveSelfieSuccess(status)
    }

    override fun savePassport(photoPath: String, address: String) {
        // Progress is shown first so that savePassportSuccess can hide it once the interactor
        // replies.
        view?.showVerificationProgress()
        interactor.savePassport(photoPath, address)
    }

    override fun savePassportSuccess(status: VerificationStatus?) {
        // Only the exact string "Verified" counts as success; a null status, or any other value
        // such as "Pending", leads to passportNotVerified.
        if (status?.status == "Verified") {
            view?.passportSuccessfulVerified()
        } else {
            view?.passportNotVerified()
        }
        // Runs after either branch, so the progress indicator is cleared whatever the outcome.
        view?.hideVerificationProgress()
    }

    override fun openPrepayment() {
        // Nothing opens if the view is detached or its prepayment info is null.
        view?.prePaymentInfo?.let { router.openPrepaymentScreen(it) }
    }
}
