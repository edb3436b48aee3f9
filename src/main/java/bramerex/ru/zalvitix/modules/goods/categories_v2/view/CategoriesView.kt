/*
 * Screen contract for category browsing: it exposes the current category, seller and appointment,
 * keeps a separate category and list for search, and receives lists and banners to display;
 * ResultsFilter pushes its matches through showData.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.view

import com.denzcoskun.imageslider.models.SlideModel

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData

interface CategoriesView : BaseView {

    val category: CategoryData?

    fun getCategoryForSearch(): CategoryData?

    val sellerId: String

    fun getAppointmentId(): String

    fun setCategory(categoryData: CategoryData)

    fun saveCategoryForSearch(category: CategoryData)

    fun clearSearch()

    fun saveSearchList(from: List<Any>)

    fun showData(data: List<Any>)

    fun bannerReceived(banner: BannerData)

    fun bannersReceived(banners: List<SlideModel>)

    fun bannersEmpty()
}
