/*
 * Wires the selfie verification screen: builds the interactor over DB.getInstance() and the
 * presenter with a router on the view's fragmentNavigator, then links them both ways, so the
 * interactor reports to the presenter and the presenter and view reference each other.
 */
package bramerex.ru.zalvitix.modules.verification_passport

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.zalvitix.modules.verification_passport.presenter.VerificationPhotoPresenterImpl
import bramerex.ru.zalvitix.modules.verification_passport.router.VerificationRouterImpl
import bramerex.ru.zalvitix.modules.verification_passport.view.VerificationPhotoFragment

class VerificationPhotoAssembler {

    fun assemble(view: VerificationPhotoFragment) {
        val interactor = VerificationInteractorImpl(DB.getInstance())
        val presenter = VerificationPhotoPresenterImpl(VerificationRouterImpl(view.fragmentNavigator), interactor)
        interactor.setOutput(presenter)
        presenter.setView(view)
        view.presenter = presenter
    }
}
