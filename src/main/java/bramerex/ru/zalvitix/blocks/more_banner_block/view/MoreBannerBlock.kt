/*
 * Shows a banner area that is either one image or a slider, with a shimmer skeleton until content
 * arrives. initPresenter builds the presenter through the assembler, and requestData asks it to
 * load banners. The presenter answers with one of the show methods. Each one hides the skeleton,
 * switches visibility between the single image and the slider, sets the click handling and marks
 * the block finished loading. Banner clicks go back to the presenter, which may call
 * openTrainerScreen, openServicePullup or openScreen. The presenter is lateinit, so initPresenter
 * must run before requestData or any click.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.view

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.more_banner_block.MoreBannerBlockAssembler
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.blocks.more_banner_block.presenter.MoreBannerBlockPresenter
import bramerex.ru.zalvitix.databinding.BannerBlockLayoutBinding
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.modules.team.coach.view.CoachFragment
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class MoreBannerBlock constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : BaseBlock(context, attributeSet),
    MoreBannerBlockView {
    private val binding = BannerBlockLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var presenter: MoreBannerBlockPresenter
    /**
     * Nullable so the show methods can call hide safely even if initialize has not yet bound the
     * skeleton.
     */
    private var skeleton: SkeletonScreen? = null

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        initSkeleton()
    }

    private fun initSkeleton(){
        skeleton = Skeleton.bind(binding.root)
            .load(R.layout.banner_block_skeleton_item)
            .color(R.color.shimmer)
            .angle(0)
            .show()
    }

    override fun initPresenter() {
        presenter = MoreBannerBlockAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.loadBanners()
    }

    override fun softRequestData() {
        requestData()
    }

    /**
     * No image is loaded here. The single banner keeps whatever its layout provides, and a tap
     * passes the fixed default link to openUrl.
     */
    override fun showDefaultBanner() {
        skeleton?.hide()
        hideMultyBannersAndShowSingleItem()
        binding.singleBanner.setOnClickListenerHaptic {
            openUrl(DEFAULT_BANNER_URL)
        }
        setFinishedLoading(true)
    }

    override fun showBannerOld(banner: BannerData) {
        skeleton?.hide()
        hideMultyBannersAndShowSingleItem()
        // Glide is given the application context, so the request follows the app's lifecycle
        // rather than this view's.
        Glide
            .with(ZalviTixApp.appContext)
            .load(banner.bannerUrl)
            .into(binding.singleBanner)
        binding.singleBanner.setOnClickListenerHaptic {
            // Anything thrown while the presenter handles the click goes to ErrorHandler instead
            // of escaping the click listener.
            try {
                presenter.bannerClicked(banner)
            } catch (e: Exception) {
                ErrorHandler().handle(e)
            }
        }
        setFinishedLoading(true)
    }

    /**
     * The image list is set before the slider is made visible. Click positions are indexes into
     * the banners list passed here, which the presenter maps back to its own banner entries.
     */
    override fun showClubBanners(banners: List<SlideModel>) {
        skeleton?.hide()
        binding.imageSlider.setImageList(banners)
        showMultyBannersAndHideSingleItem()
        setFinishedLoading(true)

        binding.imageSlider.setItemClickListener(object : ItemClickListener {
            override fun onItemSelected(position: Int) {
                binding.imageSlider.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                try {
                    presenter.bannerClicked(position)
                } catch (e: Exception) {
                    ErrorHandler().handle(e)
                }
            }

            // Double taps are ignored; only single selections reach the presenter.
            override fun doubleClick(position: Int) {}
        })

    }

    override fun openTrainerScreen(trainer: CoachData) {
        showScreen(CoachFragment.newInstance(trainer))
    }

    override fun openServicePullup(service: ProductData) {
        showFragmentInPullUp(GoodsProductFragment.newInstance(service, ""))
    }

    /**
     * Navigation happens only when the navigator's main fragment is a NewMoreScreen with a
     * navigator. Otherwise the safe cast or safe calls yield null and nothing happens. Exceptions
     * from the lookup go to ErrorHandler.
     */
    override fun openScreen(screenId: Int) {
        try {
            val parentFragmentInstance = getFragmentNavigatorInstance().mainFragmentInstance
            val newMoreScreen = parentFragmentInstance as? NewMoreScreen
            newMoreScreen?.getFragmentNavigator()?.navigate(screenId)
        } catch (e: Exception){
            ErrorHandler().handle(e)
        }
    }

    private fun hideMultyBannersAndShowSingleItem() {
        binding.imageSlider.visibility = View.GONE
        binding.singleBanner.visibility = View.VISIBLE
    }

    private fun showMultyBannersAndHideSingleItem() {
        binding.imageSlider.visibility = View.VISIBLE
        binding.singleBanner.visibility = View.GONE
    }

    companion object {
        private const val DEFAULT_BANNER_URL =
            "https://help.sample-vendor.example/knowledge/guide/"
    }
}
