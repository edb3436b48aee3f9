/*
 * Shows the user's deposit accounts as cards in a list block and acts as the view its presenter
 * reports to. It binds skeleton placeholders when constructed, builds its presenter in
 * initPresenter, and asks for data in requestData or softRequestData. The presenter answers
 * through showDeposits, which either fills the list or hides the block, and then removes the
 * skeletons. Each card's icon, balance label and type text depend on the deposit's bonus flag, and
 * tapping any card opens the deposit screen with the whole stored list.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.ethanhua.skeleton.Skeleton
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.DepositsBlockAssembler
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.presenter.DepositsBlockPresenter
import bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper.MorePersonalCollectionBlockUiMapperImpl
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Deposit
import bramerex.ru.zalvitix.databinding.DepositsBlockItemBinding
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.zalvitix.util.UIUtils

class MoreDepositsBlock(
    context: Context,
    attrSet: AttributeSet? = null
) : MoreItemsCollectionBlock(context, attrSet), DepositsBlockView {

    /**
     * Set only by initPresenter. Because the property is lateinit, calling requestData or
     * softRequestData before it throws.
     */
    private lateinit var presenter: DepositsBlockPresenter
    /**
     * Copy of the last non-empty list shown, read by the click handler when it opens the deposit
     * screen.
     */
    private val deposits: MutableList<Deposit> = arrayListOf()
    private val uiMapper = MorePersonalCollectionBlockUiMapperImpl()

    init {
        // Skeleton placeholders cover the list and the title until showDeposits removes them
        // through hideBlockSkeleton.
        recyclerViewSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.deposits_item_skeleton)
            .angle(0)
            .color(R.color.shimmer)
            .show()

        titleSkeleton.show()
        binding.titleTextView.text = context.getString(R.string.my_accounts_text)
    }

    override fun mapAdapter(adapter: LastAdapter) {
        adapter.map<Deposit>(R.layout.deposits_block_item) {
            onCreate {
                // A single deposit card stretches to the full width
                if (list.size == 1) {
                    // Both the root and the card are widened. This runs when a holder is created,
                    // not on each bind, so a holder keeps the width it got while the list had
                    // exactly one entry. The list padding also becomes 14dp left and 8dp right.
                    val rootParams = (it.binding as DepositsBlockItemBinding).root.layoutParams
                    rootParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    (it.binding as DepositsBlockItemBinding).root.layoutParams = rootParams
                    val cardParams = (it.binding as DepositsBlockItemBinding).cardView2.layoutParams
                    cardParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    (it.binding as DepositsBlockItemBinding).cardView2.layoutParams = cardParams
                    binding.recyclerView.setPadding(UIUtils.convertDpToPx(14), 0, UIUtils.convertDpToPx(8), 0)
                }
            }

            onBind {
                // Each card is filled from the deposit at the holder's position. The bonus flag
                // picks the icon, the balance suffix and the type text. For example, a non-bonus
                // balance of 150.0 reads as 150.0 followed by the currency symbol, while a bonus
                // one ends with the bonus label.
                val model = list[it.adapterPosition] as Deposit

                (it.binding as DepositsBlockItemBinding).cardIcon.background =
                    createSelectedStateBackground(model.bonus)
                (it.binding as DepositsBlockItemBinding).depositClub.text = FkClub.clubs?.firstOrNull {
                    // The club text is the name of the club whose id matches the selected club id.
                    // If clubs is null or no club matches, the text is set to null.
                    it.id == ClubSettings.selectedClubId
                }?.name
                (it.binding as DepositsBlockItemBinding).depositBalance.text = if (model.bonus) {
                    "${model.balance} ${ZalviTixApp.appContext.getString(R.string.bonus_text)}"
                } else {
                    "${model.balance} ${PaymentSettings.CURRENCY_SYMBOL}"
                }
                (it.binding as DepositsBlockItemBinding).depositType.text = if (model.bonus) {
                    context.getString(R.string.deposit_is_bonus)
                } else {
                    context.getString(R.string.deposit_is_main)
                }
            }

            onClick {
                it.itemView.performHapticFeedback(3)
                // Any card opens the same screen with the full stored list mapped for the UI, not
                // just the tapped deposit.
                showScreen(DepositFragment2.newInstance(uiMapper.mapDeposits(deposits), false))
            }
        }
    }

    override fun initPresenter() {
        // The block passes itself as the view, so presenter callbacks land in showDeposits.
        presenter = DepositsBlockAssembler().assemble(this)
    }

    /**
     * Both requestData and softRequestData trigger the same full reload through the presenter.
     */
    override fun requestData() {
        presenter.getDeposits()
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        // INVISIBLE hides the arrow but keeps its space in the layout.
        binding.expandArrow.visibility = View.INVISIBLE
    }

    override fun showDeposits(deposits: List<Deposit>) {
        // An empty list hides the whole block rather than showing an empty list, and that includes
        // the empty list sent after a load failure. In that case the stored copy is left as it
        // was.
        if (deposits.isNotEmpty()) {
            showData(deposits)
            this.deposits.clear()
            this.deposits.addAll(deposits)
        } else {
            binding.root.visibility = View.GONE
        }
        // Loading is marked finished and the skeletons are removed in both branches.
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        recyclerViewSkeleton.hide()
        titleSkeleton.hide()
    }

    private fun createSelectedStateBackground(bonus: Boolean) : Drawable {
        // The icon sits on an oval gradient running from the primary color to the dark primary
        // color, top left to bottom right.
        val backgroundShape = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            colors = intArrayOf(Settings.COLOR_PRIMARY, Settings.COLOR_PRIMARY_DARK)
            orientation = GradientDrawable.Orientation.TL_BR
        }

        val drawable = if (!bonus) {
            resources.getDrawable(R.drawable.ic_deposit, null)
        } else {
            resources.getDrawable(R.drawable.ic_deposit_bonus, null)
        }

        val layeredDrawable = LayerDrawable(arrayOf(backgroundShape, drawable!!))
        // Insets are in pixels. The plain icon is inset 20 left and right and 24 top and bottom,
        // while the bonus icon is inset 20 on every side.
        if (!bonus) layeredDrawable.setLayerInset(1, 20, 24, 20, 24)
        else layeredDrawable.setLayerInset(1, 20, 20, 20, 20)
        return layeredDrawable
    }

    override fun softRequestData() {
        // Same reload as requestData.
        presenter.getDeposits()
    }

}
