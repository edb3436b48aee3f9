/*
 * Declares what a goods-categories presenter does: it loads and shows category data, reacts to
 * taps on categories, products and banners, opens chat and help, and returns category data it has
 * cached for a given title.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.presenter

import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.ProductItem

interface CategoriesPresenter {

    fun requestData()
    fun initFromCategory()
    fun displayExistingCategory(categoryData: CategoryData)
    fun categoryClicked(item: CategoryItem)
    fun productClicked(item: ProductItem)
    fun openChat()
    fun openFaq()
    fun getBanners()
    fun bannerClicked(banner: BannerData)
    fun getAllGoods()
    fun clearCategoryData()
    fun getCategoryData(categoryTitle: String): CategoryData?
    fun bannerClicked(position: Int)
    abstract fun createSearchList()
}
