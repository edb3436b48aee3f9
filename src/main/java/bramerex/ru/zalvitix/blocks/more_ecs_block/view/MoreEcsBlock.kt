/*
 * Shows a home-screen block where the user can enter or exit a club and buy visits. getBlockEntity
 * picks the variant. The ECS_1C variant hides the counter and sends purchases to the shop. The
 * other variant loads the visit count through the presenter and requests a payment form. A
 * skeleton covers the block from construction until requestData runs. Successful entry, exit or
 * payment calls requestData again to refresh.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.more_ecs_block.MoreEcsBlockAssembler
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.MoreEcsBlockPresenter
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsClientData
import bramerex.ru.zalvitix.databinding.MoreEcsBlockBinding
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.zalvitix.modules.payment.payment.view.OnPaymentResultListener
import bramerex.ru.zalvitix.modules.payment.payment.view.PaymentFragment
import bramerex.ru.zalvitix.screens.new_more.ecs.view.EcsEntranceFragment
import bramerex.ru.zalvitix.screens.new_more.ecs.view.OnEntranceSuccessListener
import bramerex.ru.zalvitix.screens.new_more.items.BlockItem
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.FKQuantity
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class MoreEcsBlock constructor(context: Context, attrs: AttributeSet? = null) : BaseBlock(context, attrs), MoreEcsBlockView {

    /**
     * Placeholder shimmer shown from construction until hideBlockSkeleton.
     */
    private var blockSkeleton: SkeletonScreen

    /**
     * Set only by initPresenter. The non-ECS_1C path of requestData and the buy card in showData
     * use it, so they must run after initPresenter.
     */
    private lateinit var presenter: MoreEcsBlockPresenter

    private val binding = MoreEcsBlockBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Overlays the skeleton layout at once, so the block starts in its placeholder state.
        blockSkeleton = Skeleton.bind(binding.root)
            .load(R.layout.skeleton_ecs_block)
            .angle(0)
            .color(R.color.shimmer)
            .show()
    }

    override fun initPresenter() {
        presenter = MoreEcsBlockAssembler().assemble(this)
    }

    override fun finishLoading(finished: Boolean) {
        setFinishedLoading(finished)
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        // getBlockEntity returns the ECS_1C settings entry when present, otherwise a fallback
        // typed ECS. So this branch runs only when settings include an ECS_1C block.
        if (getBlockEntity().type == "ECS_1C"){
            binding.visitsCountRemainText.visibility = View.GONE
            binding.entranceCard.setOnClickListenerHaptic {
                // Zero is passed as the visit count because this variant never loads one. The
                // second argument is false here and true for the exit card.
                showFragmentInPullUp(EcsEntranceFragment.newInstance(0, false).also {
                    it.setOnEntranceSuccessListener(object : OnEntranceSuccessListener{
                        override fun onSuccess() {
                           requestData()
                        }
                    })
                })
            }
            binding.exitCard.setOnClickListenerHaptic {
                showFragmentInPullUp(EcsEntranceFragment.newInstance(0, true).also {
                    it.setOnEntranceSuccessListener(object : OnEntranceSuccessListener{
                        override fun onSuccess() {
                            requestData()
                        }
                    })
                })
            }
            binding.buyVisitCard.setOnClickListenerHaptic {
                openShop()
            }
        }
        binding.title.text = getBlockEntity().title

        val colors = intArrayOf(
            Settings.COLOR_PRIMARY,
            Settings.COLOR_PRIMARY_DARK
        )
        binding.buyVisitIcon.background = UIUtils.createGradientBackground(colors)
        binding.entranceIcon.background = UIUtils.createGradientBackground(colors)
        binding.exitIcon.background = UIUtils.createGradientBackground(colors)

        // Runs after the ECS_1C branch, so for guests the login listeners are the last ones set on
        // all three cards. Loading then ends without any request.
        if (!User.getInstance().isAuthenticated) {
            val onClickListener = OnClickListener {
                getFragmentNavigatorInstance().navigateToLogin()
            }
            binding.entranceCard.setOnClickListener(onClickListener)
            binding.exitCard.setOnClickListener(onClickListener)
            binding.buyVisitCard.setOnClickListener(onClickListener)
            setFinishedLoading(true)
        }

    }

    override fun requestData() {
        if (User.getInstance().isAuthenticated) {
            // Only the non-ECS_1C variant asks the presenter for the selected club's visit count.
            // Every other path finishes loading at once.
            if (getBlockEntity().type != "ECS_1C")
            presenter.getAvailableVisitingCount(FkClub.selectedClubId)
            else setFinishedLoading(true)
        } else {
            setFinishedLoading(true)
        }
        // Runs on every path, even before the presenter answers, so the skeleton never waits for
        // the count.
        hideBlockSkeleton()
    }

    override fun hideBlock() {
        setFinishedLoading(true)
    }

    override fun showData(ecsClientData: EcsClientData) {
        // The count serves both to pick the plural form and as its format argument, so 3 picks the
        // form for 3 and fills it with 3.
        binding.visitsCountRemainText.text = FKQuantity().getQuantityString(
            R.array.visits_quantities,
            ecsClientData.visits,
            ecsClientData.visits
        )
        // Rebinding the cards here passes the loaded count to the entrance and exit screens
        // instead of zero.
        binding.entranceCard.setOnClickListenerHaptic {
            showFragmentInPullUp(EcsEntranceFragment.newInstance(ecsClientData.visits, false).also {
                it.setOnEntranceSuccessListener(object : OnEntranceSuccessListener{
                    override fun onSuccess() {
                        requestData()
                    }
                })
            })
        }
        binding.exitCard.setOnClickListenerHaptic {
            showFragmentInPullUp(EcsEntranceFragment.newInstance(ecsClientData.visits, true).also {
                it.setOnEntranceSuccessListener(object : OnEntranceSuccessListener{
                    override fun onSuccess() {
                        requestData()
                    }
                })
            })
        }
        binding.buyVisitCard.setOnClickListenerHaptic {
            // Requests the selected club's payment form from the presenter, where the ECS_1C
            // variant opens the shop instead.
            presenter.getPaymentForm(FkClub.selectedClubId)
        }
        setFinishedLoading(true)
    }

    private fun openShop(){
        showScreen(CategoriesFragment.newInstance("", ""))
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }

    override fun softRequestData() {
        requestData()
    }

    override fun proceedToPayment(data: PaymentFormData) {
        // The mapper turns a missing link into an empty string, so only a real link goes to
        // openUrl. Otherwise the in-app PaymentFragment is shown.
        if (data.link.isNotEmpty())
            openUrl(data.link)
        else showScreen(PaymentFragment.newInstance(data).also {
            it.setOnPaymentResultListener(
                object : OnPaymentResultListener {
                    override fun resultSuccess() {
                        requestData()
                    }
                    // Failure leaves the block unchanged; only success refreshes the count.
                    override fun resultFailure() {}
                }
            )
        })
    }

    private fun getBlockEntity(): BlockItem {
        // Always looks up the ECS_1C entry. When it is absent, each call builds a fallback with id
        // 0, the localized entry title and type ECS.
        return Settings.NEW_MAIN_SCREEN_BLOCKS.find { it.type == "ECS_1C"} ?: BlockItem(0, ZalviTixApp.appContext.getString(R.string.enter_to_the_club_text), "ECS")
    }

}
