/*
 * Loads club banners on the main thread and tells the view to show a slider, a single banner or a
 * default one. When the list comes back empty or the request fails, it falls back to an older
 * single-banner source. Whenever banners refer to a trainer or service id, it fetches the whole
 * team or goods catalogue, keeps them here and copies them into the shared BannersStorage. A
 * banner click then resolves to a trainer, a product, a screen or a URL, using whatever team and
 * product data have arrived by then.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.presenter

import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.blocks.more_banner_block.model.interactor.MoreBannerBlockInteractor
import bramerex.ru.zalvitix.blocks.more_banner_block.view.MoreBannerBlockView
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.team.team.model.BannersStorage
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.util.BalanceFormatter

class MoreBannerBlockPresenter(
    view: MoreBannerBlockView,
    private val interactor: MoreBannerBlockInteractor,
    private val balanceFormatter: BalanceFormatter,
    private val storage: BannersStorage
) : BasePresenter2<MoreBannerBlockView>(view) {

    /**
     * Filled only from a result with more than one banner, in slide order, so
     * bannerClicked(position) can map a slider position back to its banner.
     */
    var banners: MutableList<BannerData> = ArrayList()

    /**
     * Filled by mapCategory from the whole category tree and searched by findRedirect for service
     * banners.
     */
    val products = mutableSetOf<ProductData>()
    val team = mutableListOf<CoachData>()

    /**
     * Walks the tree depth-first, adding a category's own products before its children's. For
     * example, a root with 2 products and one child holding 3 adds those 2 first, then the 3. Null
     * or empty lists are skipped.
     */
    private fun mapCategory(category: CategoryDto) {
        if (!category.products.isNullOrEmpty()) {
            products.addAll(category.products?.map { mapProduct(it) } ?: emptyList())
        }
        if (!category.childCategories.isNullOrEmpty()) {
            category.childCategories?.forEach { mapCategory(it) }
        }
    }

    /**
     * Every missing field becomes an empty string, false or 0f, so ProductData never holds nulls.
     * isPurchased is always false here, and oldPrice is passed through balanceFormatter as a
     * string.
     */
    private fun mapProduct(product: ProductDto): ProductData {
        return ProductData(
            id = product.id ?: "",
            name = product.name ?: "",
            description = product.description ?: "",
            needVerification = product.needVerification ?: false,
            category = product.category ?: "",
            imageUrl = product.imageUrl ?: "",
            daysCount = product.duration ?: "",
            oldPrice = balanceFormatter.formatBalance(product.oldPrice?.toString()),
            price = product.price ?: 0f,
            isMembership = product.isMembership ?: false,
            isRecurrent = product.isRecurrent ?: false,
            isPromotion = product.isPromotion ?: false,
            isPurchased = false,
            employees = product.employees ?: emptyList(),
            tin = product.tin ?: ""
        )
    }

    fun loadBanners() {
        interactor.clubBanners
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    // показываем старый баннер
                    getClubBannerOld()
                },
                onNext = { result ->
                    if (result.isNotEmpty()) {
                        // Team and goods loading starts for any non-empty result, before the size
                        // check chooses how to display it.
                        makeTeamAndGoodsResponse(result)
                    }
                    if (result.size == 1) {
                        // A blank or whitespace-only URL counts as no image, so the default banner
                        // is shown instead.
                        if (result[0].bannerUrl.trim().isNotEmpty()) {
                            view?.showBannerOld(result[0])
                        } else {
                            view?.showDefaultBanner()
                        }
                    } else if (result.size > 1) {
                        // Replaced rather than appended, so after a repeated emission the
                        // positions still match the latest slides.
                        banners.clear()
                        banners.addAll(result)

                        val slidesList: List<SlideModel> = result.map { banner ->
                            SlideModel(banner.bannerUrl, ScaleTypes.CENTER_CROP)
                        }
                        view?.showClubBanners(slidesList)

                    } else {
                        // Reached only when the list is empty.
                        getClubBannerOld()
                    }
                })
    }

    /**
     * Unlike loadBanners, this path loads team and goods only when the banner's URL is not blank.
     */
    private fun getClubBannerOld() {
        interactor.clubBannerOld.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.showDefaultBanner()
                    ErrorHandler().handle(it)
                },
                onNext = { banner ->
                    if (banner.bannerUrl.trim().isNotEmpty()) {
                        view?.showBannerOld(banner)
                        makeTeamAndGoodsResponse(listOf(banner))
                    } else {
                        view?.showDefaultBanner()
                    }
                }
            )
    }

    /**
     * The position must lie within banners, which is filled only when more than one banner
     * arrived.
     */
    fun bannerClicked(position: Int) {
        findRedirect(banners[position])
    }

    fun bannerClicked(banner: BannerData) {
        findRedirect(banner)
    }

    private fun makeTeamAndGoodsResponse(banners: List<BannerData>) {
        if (isHasTrainerId(banners)) getAllTeam()
        if (isHasServiceId(banners)) getAllProducts()
    }

    private fun isHasTrainerId(banners: List<BannerData>): Boolean =
        banners.any { it.trainerId.isNotEmpty() }

    private fun isHasServiceId(banners: List<BannerData>): Boolean =
        banners.any { it.serviceId.isNotEmpty() }

    private fun getAllTeam() {
        // Cleared before the request, so findRedirect finds no trainer until onNext runs. After
        // each emission the storage copy is overwritten with the full team gathered so far.
        team.clear()
        interactor
            .team
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { result ->
                    team.addAll(result)

                    storage.teamList.clear()
                    storage.teamList.addAll(team)
                }
            )
    }

    private fun getAllProducts() {
        // Cleared before the request, just as team is. After each emission, storage.servicesList
        // is overwritten with every product collected so far.
        products.clear()
        interactor
            .allGoods
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { result ->
                    mapCategory(result)

                    storage.servicesList.clear()
                    storage.servicesList.addAll(products)
                }
            )
    }

    /**
     * A trainer match wins over a service match, which wins over a non-zero screenId; otherwise
     * redirectUrl is opened. An id with no loaded match falls through to the next case. For
     * example, a trainerId not yet in team with screenId 5 opens screen 5.
     */
    private fun findRedirect(banner: BannerData) {
        val trainerRedirect = if (banner.trainerId.isNotEmpty()) {
            team.find { it.coachId == banner.trainerId }
        } else null

        val serviceRedirect = if (banner.serviceId.isNotEmpty()) {
            products.find { it.id == banner.serviceId }
        } else null

        when {
            trainerRedirect != null -> view?.openTrainerScreen(trainerRedirect)
            serviceRedirect != null -> view?.openServicePullup(serviceRedirect)
            banner.screenId != 0 -> view?.openScreen(banner.screenId)
            else -> view?.openUrl(banner.redirectUrl)
        }
    }
}
