/*
 * Wires the product-description screen together. It takes the shared database instance, builds the
 * mappers, the product and verification interactors, the router and the presenter, then hands the
 * presenter to the fragment. The verification interactor is created before the presenter, because
 * the presenter takes it as a constructor argument.
 */
package bramerex.ru.zalvitix.modules.goods.product_description

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.zalvitix.modules.goods.product_description.model.interactor.ProductDescriptionInteractorImpl
import bramerex.ru.zalvitix.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapperImpl
import bramerex.ru.zalvitix.modules.goods.product_description.presenter.ProductDescriptionPresenterImpl
import bramerex.ru.zalvitix.modules.goods.product_description.router.ProductDescriptionRouterImpl
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.zalvitix.util.BalanceFormatter

class ProductDescriptionAssembler {

    fun assemble(view: GoodsProductFragment,
                 navigator: FragmentNavigator) {
        // Nothing is built when the fragment has no context, so view.presenter stays unassigned in
        // that case.
        if (view.context != null) {
            val db = DB.getInstance()

            // The categories mapper and the presenter each get their own BalanceFormatter
            // instance.
            val categoriesDtoMapper = CategoriesDtoMapperImpl(BalanceFormatter())
            val mapper = ProductDescriptionDtoMapperImpl()

            val interactor = ProductDescriptionInteractorImpl(db, categoriesDtoMapper, mapper)
            val verificationInteractor = VerificationInteractorImpl(db)
            val router = ProductDescriptionRouterImpl(view, navigator)
            val presenter = ProductDescriptionPresenterImpl(view, router, BalanceFormatter(), interactor, verificationInteractor)

            // This can only run after the presenter exists, which is why the verification
            // interactor gets its output through a setter rather than its constructor.
            verificationInteractor.setOutput(presenter)

            view.presenter = presenter
        }
    }
}
