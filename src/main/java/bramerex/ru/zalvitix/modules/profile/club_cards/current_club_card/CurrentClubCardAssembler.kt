/*
 * Wires a CurrentClubCardFragment to the product-description presenter stack and stores the
 * finished presenter on the fragment. One DB instance feeds both the product interactor and the
 * verification interactor, and the router is built on the fragment's navigator.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.current_club_card

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.zalvitix.modules.goods.product_description.model.interactor.ProductDescriptionInteractorImpl
import bramerex.ru.zalvitix.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapperImpl
import bramerex.ru.zalvitix.modules.goods.product_description.presenter.ProductDescriptionPresenterImpl
import bramerex.ru.zalvitix.modules.goods.product_description.router.ProductDescriptionRouterImpl
import bramerex.ru.zalvitix.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.zalvitix.util.BalanceFormatter

class CurrentClubCardAssembler {
    fun assemble(view: CurrentClubCardFragment) {
        // Nothing is assembled while the fragment has no context, which leaves view.presenter
        // unset.
        if (view.context != null) {
            val db: DB = DB.getInstance()
            val interactor = ProductDescriptionInteractorImpl(db, CategoriesDtoMapperImpl(BalanceFormatter()), ProductDescriptionDtoMapperImpl())
            val verificationInteractor = VerificationInteractorImpl(db)
            val router = ProductDescriptionRouterImpl(view, view.fragmentNavigator)
            val presenter = ProductDescriptionPresenterImpl(view, router, BalanceFormatter(), interactor, verificationInteractor)
            // The presenter takes the verification interactor in its constructor, so the
            // interactor's output can only be pointed back at the presenter after the presenter
            // exists.
            verificationInteractor.setOutput(presenter)
            view.presenter = presenter
        }
    }
}
