/*
 * Shows the full description of one promotion, read from the PromotionsData that newInstance
 * stores in the fragment arguments. initPresenter builds the presenter through
 * StoryDescriptionAssembler, and createView sets binding, which initViews then fills with title,
 * text and an image or gradient placeholder. initViews also wires the show-more, share and back
 * buttons. requestData sends the promotion's managerId to the presenter.
 */
package bramerex.ru.zalvitix.modules.stories_description.view

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.StoriesDescriptionLayoutBinding
import bramerex.ru.zalvitix.modules.promotions.PromotionsSettings
import bramerex.ru.zalvitix.modules.stories_description.StoryDescriptionAssembler
import bramerex.ru.zalvitix.modules.stories_description.presenter.StoryDescriptionPresenter
import bramerex.ru.zalvitix.modules.stories_description.presenter.item.PromotionsData
import bramerex.ru.zalvitix.util.CommonUtils
import bramerex.ru.zalvitix.util.makePhoneNumbersLinkedable
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * Фрагмент для показа полного описания акции
 */
class StoryDescriptionFragment : BaseFragment<StoryDescriptionPresenter>(), StoryDescriptionView {
    override fun requestData() {
        presenter.requestAdminId(getManagerId())
    }

    /**
     * Set only in createView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: StoriesDescriptionLayoutBinding
    override fun initPresenter() {
        StoryDescriptionAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = StoriesDescriptionLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // Without a promotion argument only the back button is wired, and the views keep their
        // layout content.
        getPromotionsData()?.let { data ->
            binding.storyDescText.text = data.description
            binding.storyDescText.makePhoneNumbersLinkedable()
            binding.storyDescTitle.text = data.title
            if (data.imageUrl.isNotEmpty()) {
                val glide = Glide.with(requireContext()).load(data.imageUrl)

                glide.into(binding.storyDescImage)

                val layoutParams = binding.storyDescImage.layoutParams
                // Half the full screen height from system metrics, e.g. 2400 px gives 1200 px,
                // whatever size the fragment's container has.
                layoutParams.height = Resources.getSystem().displayMetrics.heightPixels / 2
            } else {
                val layoutParams = binding.storyDescImage.layoutParams
                layoutParams.height = Resources.getSystem().displayMetrics.heightPixels / 2
                // Takes the width from the layout params as they stand and the half-screen height
                // set just above.
                val backgroundShape: Drawable =
                    createCardBackground(layoutParams.width, layoutParams.height)
                binding.storyDescImage.background = backgroundShape
                // FIT_XY stretches the view's content to its bounds.
                binding.storyDescImage.scaleType = ImageView.ScaleType.FIT_XY
            }
            // When callToActionText is null the button keeps its label from the layout.
            data.callToActionText?.let{
                binding.storyDescShowMoreButton.text = it
            }

            binding.storyDescShowMoreButton.setOnClickListener {
                // The promotion's url and title go to the presenter, which decides what opening it
                // means.
                presenter.showMoreClicked(
                    promotionUrl = data.url,
                    promotionTitle = data.title
                )
            }

            binding.shareButton.setOnClickListenerHaptic {
                // Joins the image URL, title, description and the fixed share text and link,
                // separated by blank lines.
                CommonUtils.share(
                    text = data.imageUrl + "\n \n" + data.title + "\n\n" + data.description + "\n\n" + PromotionsSettings.SHARE_TEXT + "\n\n" + PromotionsSettings.SHARE_LINK,
                    activity = requireActivity()
                )
            }
        }
        binding.storyDescBackButton.setOnClickListenerHaptic {
            back()
        }
    }

    /**
     * Создает задний фон
     * @param width ширина
     * @param height высота
     * @return Drawable
     */
    private fun createCardBackground(width: Int, height: Int): Drawable {
        // Gives a rectangle with a left-to-right gradient from the dark primary colour to the
        // primary colour, at the requested size.
        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        background.setSize(width, height)
        background.setColors(
            intArrayOf(
                Settings.COLOR_PRIMARY_DARK,
                Settings.COLOR_PRIMARY
            )
        )
        background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        return background
    }


    private fun getPromotionsData(): PromotionsData? {
        // Returns null when there are no arguments or no value under PROMOTION_ARG.
        return arguments?.getParcelable<PromotionsData>(PROMOTION_ARG)
    }

    private fun getManagerId(): Int {
        // Reads the same argument again and falls back to 0, so requestAdminId receives 0 when no
        // promotion is present.
        return arguments?.getParcelable<PromotionsData>(PROMOTION_ARG)?.managerId ?: 0
    }

    companion object {
        /**
         * Аргумент
         */
        private const val PROMOTION_ARG = "PROMOTION_ARG"

        /**
         * Возвращает новый экземпляр фрагмента
         * @param promotion данные для формирования элемента в списке акций
         * @return StoryDescriptionFragment
         */
        fun newInstance(promotion: PromotionsData): StoryDescriptionFragment {
            // Stores the promotion under PROMOTION_ARG, the key both getters read, so the data is
            // kept in the fragment arguments.
            val args = Bundle()
            args.putParcelable(
                PROMOTION_ARG,
                promotion
            )
            val fragment = StoryDescriptionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
