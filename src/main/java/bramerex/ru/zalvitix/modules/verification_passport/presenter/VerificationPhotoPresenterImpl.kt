/*
 * Selfie-step presenter that passes a selfie to the interactor, either as a file path or as a
 * Bitmap. When the interactor reports the save through saveSelfieSuccess, the router moves on to
 * the passport screen. The view's prepayment info is carried along so that later steps can reach
 * it. The remaining interactor callbacks fall through to the interface's default bodies or do
 * nothing.
 */
package bramerex.ru.zalvitix.modules.verification_passport.presenter

import android.graphics.Bitmap
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractor
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractorOutput
import bramerex.ru.zalvitix.modules.verification_passport.router.VerificationRouter
import bramerex.ru.zalvitix.modules.verification_passport.view.VerificationPhotoView

class VerificationPhotoPresenterImpl(
        private val router: VerificationRouter,
        interactor: VerificationInteractor
) : BasePresenter<VerificationPhotoView, VerificationInteractor>(interactor), VerificationPhotoPresenter, VerificationInteractorOutput {

    override fun errorVerificationStatus() {

    }

    override fun verificationStatus(status: VerificationStatus?) {
        super<VerificationInteractorOutput>.verificationStatus(status)
    }

    override fun verificationProgress(status: VerificationStatus?) {
        super<VerificationInteractorOutput>.verificationProgress(status)
    }


    override fun savePassportSuccess(status: VerificationStatus?) {
        super<VerificationInteractorOutput>.savePassportSuccess(status)
    }

    override fun openVerificationPassportScreen() {
        // The prepayment info is passed as it is, so it is null when the view is detached.
        router.openVerificationPassportScreen(view?.prePaymentInfo)
    }

    /**
     * Two overloads, one taking a path and one taking a Bitmap, each forward directly to the
     * matching interactor method.
     */
    override fun saveSelfie(photoPath: String) {
        interactor.saveSelfie(photoPath)
    }

    override fun saveSelfie(photo: Bitmap) {
        interactor.saveSelfie(photo)
    }

    override fun saveSelfieSuccess(status: VerificationStatus?) {
        // Both branches make the same router call, so the passport screen opens whatever the
        // status, including null.
        if (status?.status == "Verified") {
            router.openVerificationPassportScreen(view?.prePaymentInfo)
            return
        }

        router.openVerificationPassportScreen(view?.prePaymentInfo)
    }
}
