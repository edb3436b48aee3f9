/*
 * Shows the client's memberships as a horizontal list of cards. The presenter from
 * MembershipsBlockAssembler loads them on requestData or softRequestData and answers through
 * showMemberships, which fills the list, toggles the empty placeholder and removes the skeletons.
 * Cards, the expand arrow and the buy button all lead to one destination through navigate.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.MembershipsBlockAssembler
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.presenter.MembershipsBlockPresenter
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails
import bramerex.ru.zalvitix.databinding.ClubCardsBlockItemBinding
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/** "My club cards" on the home screen: the client's memberships; a card opens the club cards screen. */
class MoreClubCardsBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MoreItemsCollectionBlock(context, attrs), MembershipsBlockView {

    companion object {
        /**
         * Destination passed to navigate by all three taps in this block: a card, the expand arrow
         * and the buy button.
         */
        private const val CLUB_CARDS = 34
    }

    /**
     * Set only in initPresenter; calling requestData or softRequestData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MembershipsBlockPresenter

    init {
        binding.titleTextView.text = context.getString(R.string.my_club_cards_text)
    }

    override fun mapAdapter(adapter: LastAdapter) {
        adapter.map<MembershipDetails>(R.layout.club_cards_block_item, BR.card) {
            onBind {
                // Position lookup in the shared adapter list; the cast holds because this mapping
                // binds only MembershipDetails items.
                val card = list[it.adapterPosition] as MembershipDetails
                val itemBinding = it.binding as ClubCardsBlockItemBinding
                itemBinding.cardName.text = card.name
                itemBinding.cardStatus.text = card.status
                itemBinding.cardUntilDate.text = card.endDate
                itemBinding.cardRemainsCount.text = card.visitsBalance.toString()
                // Uses the name of the club whose id equals FkClub.selectedClubId, the same for
                // every card; empty string when clubs is null or no id matches.
                itemBinding.clubName.text = FkClub.clubs?.firstOrNull { club -> club.id == FkClub.selectedClubId }?.name ?: ""
            }
            onClick {
                navigate(CLUB_CARDS)
            }
        }
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        binding.listExpand.setOnClickListenerHaptic { navigate(CLUB_CARDS) }
        binding.buyClubCardButton.setOnClickListenerHaptic { navigate(CLUB_CARDS) }
    }

    override fun initPresenter() {
        presenter = MembershipsBlockAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestMemberships()
    }

    override fun softRequestData() {
        presenter.requestMemberships()
    }

    override fun showMemberships(memberships: List<MembershipDetails>) {
        // The placeholder shows only for an empty list; showData still runs with it, so the list
        // empties as well.
        binding.noClubCardsContainer.visibility = if (memberships.isEmpty()) View.VISIBLE else View.GONE
        showData(memberships)
        // Loading ends and the skeletons go whatever the list size.
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        recyclerViewSkeleton.hide()
        titleSkeleton.hide()
    }
}
