/*
 * Lists promotions in a RecyclerView and, when a card is tapped, expands its description with an
 * animation that covers the toolbar. The adapter's touch events drive this. A press shrinks the
 * card, and a cancel restores its size. A release either restores the size or opens the
 * description. While a description is open, layout of the list is suppressed. Closing turns layout
 * back on, reverses the animation and puts the toolbar back on top. The presenter supplies the
 * list, its count and the data for each item, and it receives chat clicks.
 */
package bramerex.ru.zalvitix.modules.promotions.view

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.Promotion3FragmentBinding
import bramerex.ru.zalvitix.databinding.PromotionItemV3Binding
import bramerex.ru.zalvitix.modules.promotions.PromotionsAssembler
import bramerex.ru.zalvitix.modules.promotions.PromotionsSettings
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionData
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionsPresenter
import bramerex.ru.zalvitix.util.CommonUtils
import bramerex.ru.zalvitix.util.UIUtils

class PromotionsFragment3 : BaseFragment<PromotionsPresenter>(), PromotionsView,
    PromotionsAdapter.PromotionCardClickListener {

    private lateinit var binding: Promotion3FragmentBinding

    /**
     * One description animator is shared by every card; its view, bounds and listener are set
     * again before each opening.
     */
    private val descriptionAnimation = OpenCloseDescriptionAnimation(ZalviTixApp.appContext)

    /**
     * Null until initViewsKotlin builds it, and it stays null if there was no context at that
     * point.
     */
    private var promotionsAdapter: PromotionsAdapter? = null

    /**
     * The press and release animators are retargeted to whichever card is touched.
     */
    private var reduceSizeAnim: AnimatorSet? = null
    private var regainSizeAnim: AnimatorSet? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = Promotion3FragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initPresenter() {
        PromotionsAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.promotions_title_promotion))
        showToolbarBackButton(true)
        // Without a context nothing below is built: the adapter, the animators and the
        // RecyclerView setup are all skipped.
        val context = context ?: return
        promotionsAdapter = PromotionsAdapter(
            presenter.getPromotionsList(),
            this,
            context,
            this
        )
        // The safe cast leaves reduceSizeAnim null, instead of throwing, if the loaded animator is
        // not an AnimatorSet.
        reduceSizeAnim =
            AnimatorInflater.loadAnimator(context, R.animator.reduce_size) as? AnimatorSet
        regainSizeAnim =
            AnimatorInflater.loadAnimator(context, R.animator.regain_size) as AnimatorSet


        binding.promotionsRecyclerView.adapter = promotionsAdapter
        binding.promotionsRecyclerView.isVerticalScrollBarEnabled = false
    }

    override fun requestData() {
        // Asks the presenter for both the promotions and the admin chat id each time data is
        // requested.
        presenter.requestPromotions()
        presenter.getAdminChatId()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When the view goes away, the toolbar is put back above the content and the shared
        // description animation is cleared.
        bringToolbarOnTopOfContent()
        descriptionAnimation.clear()
    }

    override fun updateView() {
        // An empty list shows the no-promotions label and any count above zero removes it; the
        // adapter is refreshed in both cases.
        if (presenter.getPromotionsCount() == 0) {
            addErrorLabel(getString(R.string.promotions_error_text_no_promotions))
        } else {
            removeErrorLabel()
        }
        promotionsAdapter?.setPromotions(presenter.getPromotionsList())
    }

    private fun playShowPromotionDescriptionAnimation(view: PromotionItemV3Binding) {
        val displaySize = UIUtils.getScreenSize(activity)
        // The description may grow to the screen height minus the bottom tab bar. For example, a
        // 2000 px screen with a 150 px bar gives 1850 px, and toInt drops any fraction.
        val maxHeight = displaySize.y - resources.getDimension(R.dimen.bottom_tab_bar_height)

        descriptionAnimation.view = view
        descriptionAnimation.top = UIUtils.getStatusBarHeight(activity)
        descriptionAnimation.maxWidth = displaySize.x
        descriptionAnimation.maxHeight = maxHeight.toInt()
        // At the start the content frame is raised over the toolbar and the toolbar is hidden; at
        // the end the RecyclerView stops running layout passes, so the opened card stays where it
        // is.
        descriptionAnimation.listener = object : OpenCloseDescriptionAnimation.AnimationListener {
            override fun onAnimationStart() {
                bringContentFrameOnTopOfToolbar()
                hideToolbar()
            }

            override fun onAnimationEnd() {
                binding.promotionsRecyclerView.suppressLayout(true)
            }
        }
        descriptionAnimation.startOpening()
    }

    private fun playClosePromotionDescriptionAnimation() {
        // Layout is turned back on before closing starts, which undoes the suppression set when
        // the opening finished.
        binding.promotionsRecyclerView.suppressLayout(false)
        descriptionAnimation.startClosing()
        bringToolbarOnTopOfContent()
        setToolbarTitle(getString(R.string.promotions_title_promotion))
    }

    override fun touchEvent(v: PromotionItemV3Binding, event: MotionEvent, position: Int) {
        Log.d("EVENT", event.action.toString())
        // Only DOWN, UP and CANCEL are handled; other actions, such as MOVE, are logged and
        // ignored.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                reduceSizeAnim?.let {
                    it.setTarget(v.card)
                    it.start()
                }
            }
            MotionEvent.ACTION_UP -> {
                // If a description is open or still animating, the release only restores the card
                // size. Otherwise it opens this card's description without running regainSizeAnim.
                if (descriptionAnimation.inProgress || descriptionAnimation.isOpened) {
                    regainSizeAnim?.let {
                        it.setTarget(v.card)
                        it.start()
                    }
                } else {
                    playShowPromotionDescriptionAnimation(v)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                regainSizeAnim?.let {
                    it.setTarget(v.card)
                    it.start()
                }
            }
        }
    }

    /// PRESENTER EVENTS

    override fun updateDescriptionImage(imageUrl: String, bitmap: Bitmap, position: Int) {
        val promotionData = presenter.getPromotionData(position)
        if (promotionData.imageUrl.isNullOrBlank()) return
        if (promotionData.imageUrl == imageUrl) {
        }
    }

    /// CLICKS

    override fun closeDescriptionClicked() {
        playClosePromotionDescriptionAnimation()
    }

    override fun writeToChatClicked(promotion: PromotionData) {
        presenter.writeToChatClicked(promotion)
    }

    override fun moreInfoClicked(promotion: PromotionData) {
        // Opens the promotion's own URL directly instead of going through the presenter.
        openUrl(promotion.url)
    }

    override fun shareClicked(promotion: PromotionData) {
        // Shares a single text: the image URL, name and description, then the fixed share text and
        // link, separated by blank lines.
        CommonUtils.share(
            "${promotion.imageUrl}\n \n${promotion.name}\n\n${promotion.description}\n\n${PromotionsSettings.SHARE_TEXT}\n\n${PromotionsSettings.SHARE_LINK}",
            requireActivity()
        )
    }

}
