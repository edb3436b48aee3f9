/*
 * Opens goods screens through the fragment navigator, passing the seller id on to every new
 * fragment.
 */
package bramerex.ru.zalvitix.modules.goods.goods.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsFragment
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment

class GoodsRouterImpl(private val fragmentNavigator: FragmentNavigator) : GoodsRouter {

    override fun showCategoryProducts(category: String, sellerId: String) {
        // A chosen category opens another goods fragment of the same type, built for that
        // category.
        fragmentNavigator.changeFragment(GoodsFragment.newInstance(category, sellerId))
    }

    override fun showProduct(product: ProductData, sellerId: String) {
        // The product description fragment gets the whole ProductData object along with the seller
        // id.
        fragmentNavigator.changeFragment(GoodsProductFragment.newInstance(product, sellerId))
    }
}
