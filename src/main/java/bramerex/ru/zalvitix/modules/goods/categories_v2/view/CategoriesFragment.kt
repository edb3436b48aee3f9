/*
 * Shows one level of a goods catalogue: its child categories and products in a RecyclerView, a
 * banner area above them and a search field backed by a ResultsFilter. One of the newInstance
 * factories creates the fragment and packs the category title or string, seller id, appointment id
 * and a group-lesson flag into arguments, which the private getters read back later. Both
 * LastAdapters are built over the single mutable list, so showData refills that list and notifies
 * whichever adapter setupRV attached. The presenter drives the screen through the CategoriesView
 * callbacks, pushing rows, banners, the current category and the pool that search runs over.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.databinding.CategoriesFragmentBinding
import bramerex.ru.zalvitix.databinding.ComponentServicesImageItemBinding
import bramerex.ru.zalvitix.databinding.ComponentServicesItemBinding
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.goods.categories_v2.CategoriesAssembler
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoriesPresenter
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.filter.ResultsFilter
import bramerex.ru.zalvitix.modules.goods.goods.GoodsSettings
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

open class CategoriesFragment : BaseFragment<CategoriesPresenter>(), CategoriesView, Filterable {

    /**
     * Used only when GoodsSettings.USE_GRID is set: a two-column grid whose rows load their image
     * with Glide in onBind.
     */
    private lateinit var adapterGrid: LastAdapter
    /**
     * Linear variant with no onBind, so its rows show only what the layout binds through the item
     * variable.
     */
    private lateinit var adapter: LastAdapter
    /**
     * Backing rows for both adapters. showData only clears and refills it, and every row callback
     * looks its item up here by adapter position.
     */
    private var list: MutableList<Any> = mutableListOf()

    /**
     * Created on the first getFilter call and reused after that.
     */
    private var filter: ResultsFilter? = null

    /**
     * Pool that search filters over, filled by saveSearchList. It is never reassigned, so the
     * ResultsFilter built from it keeps pointing at this same ArrayList.
     */
    private val searchList: ArrayList<Any> = ArrayList()

    /**
     * Current category. It is set by setCategory or resolved from the title argument in initViews,
     * and requestData checks it to decide between reuse and reload.
     */
    var categoryData: CategoryData? = null
    var searchCategory: CategoryData? = null

    lateinit var binding: CategoriesFragmentBinding

    /**
     * Runs at construction, before any view or presenter exists. requireContext and presenter are
     * touched only inside the bind and click lambdas, which run once rows are on screen.
     */
    init {


        adapterGrid = LastAdapter(list, BR.item)
            .map<CategoryItem, ComponentServicesImageItemBinding>(R.layout.component_services_image_item) {

                // The `as?` cast plus let skips the row quietly when the item at that position is
                // not a CategoryItem.
                onBind {
                    (list[it.adapterPosition] as? CategoryItem)?.let { item ->
                        Glide.with(requireContext())
                            .load(item.image)
                            .placeholder(R.drawable.default_goods)
                            .dontAnimate()
                            .into(it.binding.imageService)
                    }
                }

                onClick {
                    // Haptic tap first, then the clicked item is forwarded to the presenter.
                    it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    (list[it.adapterPosition] as? CategoryItem)?.let { item ->
                        presenter.categoryClicked(item)
                    }
                }
            }
            .map<ProductItem, ComponentServicesImageItemBinding>(R.layout.component_services_image_item) {
                // Product images show a thumbnail at 0.3 of full size first and are cached on disk
                // with DiskCacheStrategy.ALL. They are decoded at 200x200 and center-cropped, and
                // fall back to default_goods on load errors as well as while loading.
                onBind {
                    (list[it.adapterPosition] as? ProductItem)?.let { item ->
                        Glide.with(it.binding.imageService)
                            .load(item.image)
                            .thumbnail(0.3f)
                            .placeholder(R.drawable.default_goods)
                            .error(R.drawable.default_goods)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(200, 200)
                            .centerCrop()
                            .dontAnimate()
                            .into(it.binding.imageService)
                    }
                }

                onClick {
                    it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    (list[it.adapterPosition] as? ProductItem)?.let { item ->
                        presenter.productClicked(item)
                    }
                }
            }

        // Click handling matches the grid adapter, so categoryClicked and productClicked get the
        // same items whichever layout is in use.
        adapter = LastAdapter(list, BR.item)
            .map<CategoryItem, ComponentServicesItemBinding>(R.layout.component_services_item) {
                onClick {
                    it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    (list[it.adapterPosition] as? CategoryItem)?.let { item ->
                        presenter.categoryClicked(item)
                    }
                }
            }
            .map<ProductItem, ComponentServicesItemBinding>(R.layout.component_services_item) {
                onClick {
                    it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    (list[it.adapterPosition] as? ProductItem)?.let { item ->
                        presenter.productClicked(item)
                    }
                }
            }
    }


    companion object {
        /**
         * Public key, unlike the other argument keys.
         */
        const val SELLER_ID_ARGUMENT = "SELLER_ID_ARGUMENT"
        private const val CATEGORY_TITLE_ARGUMENT = "CATEGORY_TITLE_ARGUMENT"
        private const val CATEGORY_STRING_ARGUMENT = "CATEGORY_STRING_ARGUMENT"
        private const val APPOINTMENT_ID_ARG = "APPOINTMENT_ID_ARG"
        private const val IS_FROM_GROUP_LESSON_DESC_ARG = "IS_FROM_GROUP_LESSON_DESC_ARG"

        /**
         * Stores only the title string of the category, not the CategoryData itself; initViews
         * later turns the title back into data through presenter.getCategoryData. By default
         * appointmentId is "" and isFromGroupLesson is false.
         */
        fun newInstance(
            category: CategoryData,
            sellerId: String,
            appointmentId: String = "",
            isFromGroupLesson: Boolean = false
        ): CategoriesFragment {
            val categoriesFragment =
                CategoriesFragment()
            val bundle = Bundle()
            bundle.putString(CATEGORY_TITLE_ARGUMENT, category.category)
            bundle.putBoolean(IS_FROM_GROUP_LESSON_DESC_ARG, isFromGroupLesson)
            bundle.putString(SELLER_ID_ARGUMENT, sellerId)
            bundle.putString(APPOINTMENT_ID_ARG, appointmentId)
            categoriesFragment.arguments = bundle
            return categoriesFragment
        }

        /**
         * Stores the raw category string, which getCategoryString hands to CategoriesAssembler. No
         * title is stored, so initViews passes "" to getCategoryData.
         */
        fun newInstance(
            category: String,
            sellerId: String
        ): CategoriesFragment {
            val categoriesFragment =
                CategoriesFragment()
            val bundle = Bundle()
            bundle.putString(SELLER_ID_ARGUMENT, sellerId)
            bundle.putString(CATEGORY_STRING_ARGUMENT, category)
            categoriesFragment.arguments = bundle
            return categoriesFragment
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        // attachToParent is false because the root is returned to BaseFragment, which places it
        // itself.
        binding = CategoriesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * For an empty result it clears the rows, hides the banners and shows an error screen with a
     * chat button; openFaq and openChat are its two actions. Otherwise it shows the banners and
     * replaces the rows with data. Either way it notifies the adapter that is currently attached.
     */
    override fun showData(data: List<Any>) {
        hideProgressBar()
        removeErrorScreen()
        if (data.isEmpty()) {
            list.clear()
            binding.bannerContainer.visibility = View.GONE

            val errorText = getString(R.string.product_not_found_string)
            val errorImage = R.drawable.ic_product
            val buttonText = getString(R.string.proceed_to_chat_string)
            addErrorScreen("",
                errorText,
                errorImage,
                binding.coachRecyclerView,
                binding.root,
                buttonText,
                { presenter.openFaq() },
                { presenter.openChat() })

        } else {
            binding.bannerContainer.visibility = View.VISIBLE
            list.clear()
            list.addAll(data as MutableList<Any>)
        }
        hideProgressBar()
        binding.coachRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Wires up the presenter, passing the category string argument ("" when absent).
     */
    override fun initPresenter() {
        CategoriesAssembler().assemble(this, getCategoryString())
    }

    /**
     * Banners are requested first in every case. The category is then either shown from memory or
     * reloaded. For example, with club and user unchanged and a categoryData holding 3 child
     * categories, it is reused; if both lists are empty or FkClub reports a change, it is
     * reloaded.
     */
    override fun requestData() {
        presenter.getBanners()
        try {
            val categories: List<CategoryData> = categoryData?.childCategories
                ?: emptyList()
            val products: List<ProductData> = categoryData?.products
                ?: emptyList()
            // When opened from a group-lesson description, categoryData is reused whatever it
            // contains. If it is null, the !! throws and the catch below only prints the stack
            // trace.
            if (isFromLessonDescArg) {
                presenter.displayExistingCategory(categoryData!!)
            } else if (!FkClub.isClubChanged() && !FkClub.isUserChanged && categoryData != null &&
                (categories.isNotEmpty() || products.isNotEmpty())
            ) {
                presenter.displayExistingCategory(categoryData!!)
            } else {
                reloadCategories()
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the loading screen and resets FkClub.isUserChanged, so a later requestData can reuse
     * the data once it arrives. It then asks for all goods and clears the presenter's stored
     * category data.
     */
    private fun reloadCategories() {
        addLoadingScreen()
        FkClub.isUserChanged = false
        presenter.getAllGoods()
        presenter.clearCategoryData()
    }

    /**
     * Falls back to "" when the argument is missing.
     */
    override val sellerId: String
        get() = arguments?.getString(SELLER_ID_ARGUMENT) ?: ""

    override fun saveSearchList(from: List<Any>) {
        searchList.clear()
        searchList.addAll(from)
    }

    override fun saveCategoryForSearch(category: CategoryData) {
        searchCategory = category
    }

    override fun getCategoryForSearch(): CategoryData? = searchCategory

    /**
     * This is "" for fragments made by the first factory, which never stores this key.
     */
    private fun getCategoryString(): String = arguments?.getString(CATEGORY_STRING_ARGUMENT) ?: ""

    override val category: CategoryData?
        get() = categoryData

    /**
     * False when the argument is missing, e.g. for the string-based factory.
     */
    private val isFromLessonDescArg: Boolean
        get() = arguments?.getBoolean(IS_FROM_GROUP_LESSON_DESC_ARG) ?: false

    /**
     * Also refreshes the toolbar so the title follows the new category.
     */
    override fun setCategory(data: CategoryData) {
        categoryData = data
        setToolbar()
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Example: for a category named "Shoes", the formatted string with "Shoes" is returned. If the
     * name is null, empty or equal to categories_name_categories, the plain string is returned.
     */
    override fun getScreenName(): String {
        if (!category?.category.isNullOrEmpty() && category?.category != getString(R.string.categories_name_categories)) {
            return getString(
                R.string.categories_text_goods_categories_with_arguments,
                category?.category ?: ""
            )
        }
        return getString(R.string.categories_text_goods_categories)
    }

    /**
     * The title falls back to categories_name_categories when there is no category; the back
     * button is always shown.
     */
    private fun setToolbar() {
        val title = category?.category ?: getString(R.string.categories_name_categories)
        setToolbarTitle(title)
        showToolbarBackButton(true)
    }

    override fun onResume() {
        super.onResume()
        // The rate-app dialog is offered on return only after hasBuyServiceBeenClicked reports a
        // purchase click.
        if (hasBuyServiceBeenClicked()) {
            showRateAppDialog()
        }
    }

    /**
     * Resolves categoryData if nothing set it earlier, then installs the search listeners.
     * setToolbar and setupRV come last, once binding exists.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        if (categoryData == null) {
            val title = arguments?.getString(CATEGORY_TITLE_ARGUMENT) ?: ""
            categoryData = presenter.getCategoryData(title)
        }

        binding.searchView.addTextChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only non-empty text is filtered. Clearing the field leaves the last filtered rows on
            // screen.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    getFilter().filter(s.toString())
                }
            }
        })

        // Gaining focus shows the whole search pool through showData, whichever branch is taken.
        binding.searchView.getEditor().setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (categoryData?.category == "Категории" || categoryData?.category == "Услуги" &&
                    (binding.searchView.getEditor().text.toString().isEmpty())
                ) {
                    showData(searchList)
                } else {
                    showData(searchList)
                }
            }
        }
        setToolbar()
        setupRV()
    }

    override fun getAppointmentId(): String {
        return arguments?.getString(APPOINTMENT_ID_ARG) ?: ""
    }

    override fun bannersEmpty() {
        binding.bannerContainer.visibility = View.GONE
    }

    /**
     * Slider mode: after the images are set, the single banner is hidden. Clicks pass the slide
     * index to the presenter, and any exception goes to ErrorHandler rather than propagating.
     * Double clicks are ignored.
     */
    override fun bannersReceived(banners: List<SlideModel>) {
        binding.imageSlider.setImageList(banners)
        showMultiBannersAndHideSingleItem()
        binding.imageSlider.setItemClickListener(object : ItemClickListener {
            override fun doubleClick(position: Int) {

            }

            override fun onItemSelected(position: Int) {
                try {
                    presenter.bannerClicked(position)
                } catch (e: Exception) {
                    ErrorHandler().handle(e)
                }
            }
        })
    }

    /**
     * Single-banner mode: loads with the application context rather than the fragment's, and hands
     * the BannerData object itself to the presenter on click.
     */
    override fun bannerReceived(banner: BannerData) {
        Glide.with(ZalviTixApp.appContext).load(banner.bannerUrl).into(binding.singleBanner)
        binding.singleBanner.setOnClickListenerHaptic {
            try {

                presenter.bannerClicked(banner)
            } catch (e: Exception) {
                ErrorHandler().handle(e)
            }
        }
        hideMultiBannersAndShowSingleItem()
    }

    private fun hideMultiBannersAndShowSingleItem() {
        // The banner area is shown only while there are rows, so empty results keep it hidden even
        // after banners arrive.
        binding.bannerContainer.visibility =
            if (list.isNotEmpty()) View.VISIBLE else View.GONE
        binding.imageSlider.visibility = View.GONE
        binding.singleBanner.visibility = View.VISIBLE
    }

    private fun showMultiBannersAndHideSingleItem() {
        binding.bannerContainer.visibility =
            if (list.isNotEmpty()) View.VISIBLE else View.GONE
        binding.imageSlider.visibility = View.VISIBLE
        binding.singleBanner.visibility = View.GONE
    }

    override fun clearSearch() {
        // Setting "" triggers afterTextChanged, but empty text is skipped there, so no filtering
        // runs.
        binding.searchView.getEditor().setText("")
    }

    private fun setupRV() {
        if (GoodsSettings.USE_GRID) {
            // Grid layout has 2 columns and uses the image-loading adapter.
            binding.coachRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            adapterGrid.into(binding.coachRecyclerView)
        } else {
            binding.coachRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapter.into(binding.coachRecyclerView)
        }

    }

    /**
     * Returns true at the first CategoryItem or ProductItem with a non-empty image. Other item
     * types are ignored, and an empty list gives false.
     */
    private fun isPictureAvailableInList(list: List<Any>): Boolean {
        list.forEach {
            if (it is CategoryItem) {
                if (it.image.isNotEmpty()) return true
            } else if (it is ProductItem) {
                if (it.image.isNotEmpty()) return true
            }
        }
        return false
    }

    override fun getFilter(): Filter {
        // Lazy creation: the same ResultsFilter, built over searchList, serves every search.
        if (filter == null) {
            filter = ResultsFilter(this, searchList)
        }
        return filter as ResultsFilter
    }

}
