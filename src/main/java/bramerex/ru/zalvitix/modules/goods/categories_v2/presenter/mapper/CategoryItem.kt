/*
 * Row model for a category: its title and image URL.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper

data class CategoryItem(
    val title: String,
    val image: String
)
