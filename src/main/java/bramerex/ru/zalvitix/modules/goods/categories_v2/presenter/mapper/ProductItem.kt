/*
 * Row model for a product, its price already formatted as text.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper

data class ProductItem(
    val id: String,
    val title: String,
    val image: String,
    val price: String
)
