/*
 * Shows the client's deposit accounts as cards, with skeleton placeholders for the title and list
 * from creation until data arrives. requestData or softRequestData asks the presenter for
 * deposits, and the answer comes back through showDeposits. That method fills the inherited list
 * through showData and keeps its own copy for the click action. mapAdapter styles each Deposit
 * card by whether it is a bonus deposit, and an empty result hides the whole block.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.ethanhua.skeleton.Skeleton
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.logic.MoreCollectionItemsView
import bramerex.ru.zalvitix.blocks.more_items_collection.logic.assembler.MoreCollectionItemsAssembler
import bramerex.ru.zalvitix.blocks.more_items_collection.logic.presenter.MoreCollectionItemsPresenter
import bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper.MorePersonalCollectionBlockUiMapperImpl
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Deposit
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails
import bramerex.ru.zalvitix.dataFromKmm.promotions.Promotions
import bramerex.ru.zalvitix.dataFromKmm.trainings.TrainingData
import bramerex.ru.zalvitix.databinding.DepositsBlockItemBinding
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.zalvitix.util.UIUtils

class MoreDepositsBlock @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null
) : MoreItemsCollectionBlock(context, attrSet),
    MoreCollectionItemsView {
    private lateinit var presenter: MoreCollectionItemsPresenter
    /**
     * Copy of the last non-empty deposit list, read when a card is tapped.
     */
    private val deposits = mutableListOf<Deposit>()
    private val uiMapper = MorePersonalCollectionBlockUiMapperImpl()

    init {
        // The skeleton wraps the recycler view and its adapter. It is stored in
        // recyclerViewSkeleton so that hideBlockSkeleton can remove it later.
        val depositSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.deposits_item_skeleton)
            .angle(0)
            .color(R.color.shimmer)
            .show()

        recyclerViewSkeleton = depositSkeleton
        titleSkeleton.show()
        binding.titleTextView.text = context.getString(R.string.my_accounts_text)
    }

    override fun mapAdapter(adapter: LastAdapter) {
       val type= Type<DepositsBlockItemBinding>(R.layout.deposits_block_item)
           .onCreate { holder ->
               if (list.size==1){
                   val cardLayoutParams = holder.binding.root.layoutParams
                   cardLayoutParams.width = MATCH_PARENT
                   holder.binding.root.layoutParams = cardLayoutParams

                   val cardViewLayoutParams = holder.binding.cardView2.layoutParams
                   cardViewLayoutParams.width = MATCH_PARENT

                   holder.binding.cardView2.layoutParams = cardViewLayoutParams
                   binding.recyclerView.setPadding(UIUtils.convertDpToPx(14),
                       0,UIUtils.convertDpToPx(8) ,0)
               }

           }
           .onBind { holder ->
               val deposit = list[holder.adapterPosition] as Deposit
               holder.binding.cardIcon.background =
                   createSelectedStateBackground(deposit.bonus)
               // The club name comes from the club whose id matches the selected one. If clubs is
               // null or no club matches, the text is set to null.
               holder.binding.depositClub.text = FkClub.clubs?.firstOrNull {
                   it.id==ClubSettings.selectedClubId
               }?.name
               // For example, a balance of 500 shows "500" followed by the bonus text for a bonus
               // deposit, or by the currency symbol otherwise.
               holder.binding.depositBalance.text =
                   if (deposit.bonus)
                       ("${deposit.balance} ${ZalviTixApp.appContext.getString(R.string.bonus_text)}")
                   else
                       ("${deposit.balance} ${PaymentSettings.CURRENCY_SYMBOL}")

               holder.binding.depositType.text = if (deposit.bonus)
                   context.getString(R.string.deposit_is_bonus) else context.getString(R.string.deposit_is_main)
           }.onClick { holder ->
               showScreen(
                   DepositFragment2.newInstance(uiMapper.mapDeposits(deposits), false)
               )
           }
        adapter.map(Deposit::class.java, type)
    }

    override fun initPresenter() {
        presenter = MoreCollectionItemsAssembler().assemble(this)
    }

    /**
     * requestData and softRequestData make the same presenter call.
     */
    override fun requestData() {
        presenter.getClientDeposits()
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        // INVISIBLE keeps the arrow's space in the layout, unlike GONE.
        binding.expandArrow.visibility= View.INVISIBLE
    }

    override fun showDeposits(deposits: List<Deposit>) {
        // A non-empty list is shown first and then replaces the stored copy. An empty list hides
        // the block and leaves the old copy in place. In both cases loading is marked finished and
        // the skeletons are hidden.
        if(!deposits.isNullOrEmpty()) {
            showData(deposits)
            this.deposits.clear()
            this.deposits.addAll(deposits)
        }else{
            binding.root.visibility = View.GONE
        }
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        recyclerViewSkeleton.hide()
        titleSkeleton.hide()
    }

    private fun createSelectedStateBackground(bonus:Boolean): Drawable {
        val backgroundDrawable = GradientDrawable()
        // An oval gradient from primary to primary dark, running top-left to bottom-right, sits
        // under the deposit icon.
        backgroundDrawable.shape = GradientDrawable.OVAL
        backgroundDrawable.colors = intArrayOf(Settings.COLOR_PRIMARY, Settings.COLOR_PRIMARY_DARK)
        backgroundDrawable.orientation = GradientDrawable.Orientation.TL_BR
        val contentIconDrawable = resources.getDrawable(
            if(!bonus)R.drawable.ic_deposit else R.drawable.ic_deposit_bonus, null)
        val drawables = arrayOf(backgroundDrawable,contentIconDrawable)
        val layeredDrawable = LayerDrawable(drawables)
        // Layer 1 is the icon, inset in pixels: 20 left and right and 24 top and bottom for a main
        // deposit, or 20 on every side for a bonus one.
        if(!bonus) layeredDrawable.setLayerInset(1, 20, 24, 20, 24) else
                    layeredDrawable.setLayerInset(1, 20, 20, 20, 20)
        return layeredDrawable
    }

    override fun softRequestData() {
      presenter.getClientDeposits()
    }

    /**
     * These view callbacks have empty bodies, so this block reacts only to showDeposits.
     */
    override fun receivedAccount(data: AccountData) {
    }

    override fun setMembershipsIds(ids: List<String>) {
    }

    override fun showMemberships(memberships: List<MembershipDetails>) {
    }

    override fun showStories(stories: List<Promotions>) {

    }

    override fun showTrainings(trainings: List<TrainingData>) {

    }

}
