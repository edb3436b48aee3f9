/*
 * Wires the promotions screen: an interactor on the database reports to the presenter, which then
 * receives the view.
 */
package bramerex.ru.zalvitix.modules.promotions

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.promotions.model.interactor.PromotionsInteractorImpl
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionsPresenterImpl
import bramerex.ru.zalvitix.modules.promotions.view.PromotionsFragment3

class PromotionsAssembler {

    fun assemble(view: PromotionsFragment3) {
        val interactor = PromotionsInteractorImpl(DB.getInstance())
        val presenter = PromotionsPresenterImpl(interactor)
        // Set after the presenter exists, since the interactor and the presenter refer to each
        // other.
        interactor.setOutput(presenter)
        presenter.setView(view)
        view.presenter = presenter
    }
}
