/*
 * Drives the goods categories screen. It loads category trees and product lists through the
 * interactor, maps them into view items, and turns taps on categories, products and banners into
 * router navigation. receiveData and receiveSearchList are the CategoriesInteractorOutput
 * callbacks, and getAllGoods also feeds its own results through them. GoodsCategoriesStorage keeps
 * the first main category received and the last tapped subcategory, and BannersStorage caches
 * banners so they are requested only while its list is null. A banner tap tries a trainer first,
 * then a service, then a screen id, and last a redirect URL.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.presenter

import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.GoodsCategoriesStorage
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor.CategoriesInteractor
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor.CategoriesInteractorOutput
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoriesProductsMapper
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.router.CategoriesRouter
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesView
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.team.team.model.BannersStorage

class CategoriesPresenterImpl(
    interactor: CategoriesInteractor,
    private val mapper: CategoriesProductsMapper,
    private val mapperDto: CategoriesDtoMapper,
    private val router: CategoriesRouter,
    resourcesProvider: ResourcesProviderImpl,
    private val bannerStorage: BannersStorage,
    private val storage: GoodsCategoriesStorage
) : BasePresenter<CategoriesView, CategoriesInteractor>(interactor),
    CategoriesPresenter, CategoriesInteractorOutput {

    /**
     * The help page that openFaq opens in an external browser.
     */
    private val faqUrl = "https://help.example/knowledge/shop_app/"

    /**
     * One DTO yields both a flat search list and a category tree, and both go through the same
     * receive callbacks. On error, an empty list and an empty CategoryData are pushed instead, so
     * receiveData still hides the progress bar before the error is reported.
     */
    override fun getAllGoods() {
        // The results are delivered on the main thread because every callback touches the view.
        interactor.requestSearchList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onNext = { dto ->
                    val list = mapperDto.createSearchList(dto)
                    val category = mapperDto.mapCategory(dto)
                    this.receiveSearchList(list)
                    this.receiveData(category)

                }, onError = {
                    this.receiveSearchList(listOf())
                    this.receiveData(CategoryData())
                    ErrorHandler().handle(it)
                }
            )
    }

    /**
     * receiveData or displayExistingCategory hides the progress bar shown here.
     */
    override fun requestData() {
        view?.showProgressBar()
        interactor.requestGoods(view!!.sellerId)
    }

    /**
     * Re-renders from the category the view already holds and does nothing when the view has none.
     */
    override fun initFromCategory() {
        val category = view!!.category
        if (category != null) {
            view?.showData(mapper.map(category))
        }
    }

    /**
     * This path is for data that is already cached. The search list is built from the category's
     * own products, with no separate search request, and any mapping exception is printed and
     * swallowed.
     */
    override fun displayExistingCategory(categoryData: CategoryData) {
        try {
            view?.setCategory(categoryData)
            view?.showData(mapper.map(categoryData))
            view?.saveSearchList(mapper.mapSearchListFromCategory(categoryData))
            view?.hideProgressBar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun receiveData(category: CategoryData) {
        try {
            // Only the first category received becomes the main category, and later calls leave it
            // unchanged.
            if (storage.getMainCategoryData() == null) {
                storage.setNewMainCategoryData(category)
            }
            view?.setCategory(category)
            // The check reads the view's category after setCategory, so the branch depends on what
            // the view stores: null renders here, and anything else renders through
            // initFromCategory.
            if (view?.category == null) {
                //показываем только в том случае, если категория еще не закэширована
                view?.showData(mapper.map(category))
            } else {
                initFromCategory()
            }
            view?.hideProgressBar()
        } catch (e: Exception) {
            e.printStackTrace()
            // The progress bar is hidden on failure as well.
            view?.hideProgressBar()
        }
    }

    override fun receiveSearchList(list: List<ProductData>) {

        // The flat list is wrapped in a pseudo category titled "search" with no children, so
        // productClicked can look up products by id here just as it does in a real category.
        val searchCategory = CategoryData("search", listOf(), list, "")
        view?.saveCategoryForSearch(searchCategory)
        view?.saveSearchList(mapper.mapSearchList(list))
    }

    override fun categoryClicked(item: CategoryItem) {

        // The child is matched by title, and the result is null when no child's category equals
        // item.title. Storage receives the result even when it is null, and navigation only
        // happens when a child is found.
        val category = view!!.category?.childCategories?.find { item.title == it.category }

        storage.setNewSubCategoryData(category)
        category?.let {
            router.openNextCategory(it, view!!.sellerId, view?.getAppointmentId() ?: "")
        }
    }

    override fun productClicked(item: ProductItem) {
        // The search category takes precedence over the view's current category, and the first
        // product whose id matches wins.
        val category =
            view!!.getCategoryForSearch() ?: view!!.category

        val product = category?.products?.firstOrNull { item.id == it.id }

        if (product != null) {
            // A membership product opens its own description screen only while the Settings flag
            // is on.
            if (product.isMembership && Settings.SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN) {
                router.openMembershipDescription(product, view!!.sellerId)
            } else {
                router.openProduct(product, view!!.sellerId, view?.getAppointmentId() ?: "")
            }
        }
    }

    override fun openChat() {
        router.openChat()
    }

    override fun openFaq() {
        view?.openUrlExternal(faqUrl)
    }

    override fun getBanners() {
        // A null list means the banners were never fetched. An empty list means a fetch returned
        // nothing or failed, so no new request is made.
        if (bannerStorage.servicesScreenBannersList == null) {
            interactor.getBanners()
                .subscribeBy(
                    onError = {
                        ErrorHandler().handle(it)
                        //добавляем пустое значение, чтобы не запрашивать баннеры еще раз
                        bannerEmpty()
                    },

                    onNext = {
                        initBanners(it)
                    }
                )
        } else {
            initBanners(bannerStorage.servicesScreenBannersList!!)
        }
    }

    private fun initBanners(banners: List<BannerData>) {
        // Non-empty banners are cached as a mutable copy and shown as center-cropped slides.
        if (banners.isNullOrEmpty()) {
            bannerEmpty()
        } else {
            bannerStorage.servicesScreenBannersList = banners.toMutableList()
            val list = ArrayList<SlideModel>()
            banners.forEach {
                list.add(SlideModel(it.bannerUrl, ScaleTypes.CENTER_CROP))
            }
            view?.bannersReceived(list)
        }
    }

    private fun bannerEmpty() {
        // An empty list marks the banners as loaded, so getBanners will not request them again.
        bannerStorage.servicesScreenBannersList = arrayListOf()
        view?.bannersEmpty()
    }

    override fun bannerClicked(banner: BannerData) {
        findRedirect(banner)
    }

    override fun clearCategoryData() {
        storage.clearCategoryData()
    }

    /**
     * The stored subcategory is returned only when its title matches. For example, with "Drinks"
     * stored, "Drinks" returns it and "Food" returns the main category, which may be null.
     */
    override fun getCategoryData(categoryTitle: String): CategoryData? {
        val subCategory = storage.getSubCategoryData()
        return if (subCategory?.category == categoryTitle) {
            subCategory
        } else {
            storage.getMainCategoryData()
        }
    }

    /**
     * Indexes the cached banner list and does nothing while that cache is null.
     */
    override fun bannerClicked(position: Int) {
        bannerStorage.servicesScreenBannersList?.get(position)?.let {
            findRedirect(it)
        }
    }

    private fun findRedirect(banner: BannerData) {
        // A trainer id takes priority: the employee is fetched and the coach screen opens. If the
        // fetch fails, the service, screen and URL checks in findDirection run instead.
        if (banner.trainerId.isNotEmpty()) {


            view?.showProgressBar()
            interactor.getEmployee(banner.trainerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy (
                    onNext = {
                        view?.hideProgressBar()
                        router.openCoachScreen(it)
                    },
                    onError = {
                        view?.hideProgressBar()
                        ErrorHandler().handle(it)
                        findDirection(banner)
                    }
                )
        } else {
            findDirection(banner)
        }
    }

    private fun findDirection(banner: BannerData) {
        // The service is looked up by id in bannerStorage.servicesList and is null when the id is
        // empty or nothing matches.
        val service =
            if (banner.serviceId.isNotEmpty()) {
                bannerStorage.servicesList.find { it.id == banner.serviceId }
            } else {
                null
            }

        if (service != null) {
            router.openServicePullup(service)
        } else {
            // With no service, screen ids 0 and 16 fall through to the redirect URL. For example,
            // screenId 5 calls showScreen(5), while screenId 16 opens redirectUrl.
            if (banner.screenId != 0 && banner.screenId != 16) {
                router.showScreen(banner.screenId)
            } else {
                view?.run {
                    openUrl(banner.redirectUrl)
                }
            }
        }
    }

    override fun createSearchList() {}
}
