/*
 * Wires passport verification. It builds the interactor, then the presenter with a router over the
 * fragment's navigator, then points the interactor's output at the presenter and attaches the
 * view. Only after that is the presenter stored on the fragment. No context is needed, so it never
 * returns early.
 */
package bramerex.ru.zalvitix.modules.verification_passport

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.zalvitix.modules.verification_passport.presenter.VerificationPassportPresenterImpl
import bramerex.ru.zalvitix.modules.verification_passport.router.VerificationRouterImpl
import bramerex.ru.zalvitix.modules.verification_passport.view.VerificationPassportFragment

class VerificationPassportAssembler {

    fun assemble(view: VerificationPassportFragment) {
        val interactor = VerificationInteractorImpl(DB.getInstance())
        val presenter = VerificationPassportPresenterImpl(VerificationRouterImpl(view.fragmentNavigator), interactor)
        interactor.setOutput(presenter)
        presenter.setView(view)
        view.presenter = presenter
    }
}
