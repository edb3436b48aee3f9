/*
 * Shows the club cards in a RecyclerView through LastAdapter, with card rows and spacer rows.
 * requestData shows the progress bar and asks the presenter to load. The presenter pushes finished
 * items into showCards, and taps on a card or on the expand button are forwarded to it.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.view

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ClubCardsFragmentBinding
import bramerex.ru.zalvitix.databinding.ComponentClubCardItemBinding
import bramerex.ru.zalvitix.modules.profile.club_cards.ClubCardsAssembler
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardsPresenter
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * Club cards (memberships) the club sells; a card opens its description with the buy button,
 * "expand" opens the whole shop.
 */
class ClubCardsFragment : BaseFragment<ClubCardsPresenter>(), ClubCardsView {

    private lateinit var binding: ClubCardsFragmentBinding

    /**
     * Shared with the adapter and refilled in place, so the adapter always reads the current
     * items.
     */
    private val items = mutableListOf<Any>()

    private val adapter: LastAdapter

    init {
        // Besides the generic item variable, a card row also receives its item through setCardItem
        // on bind; the as? casts skip this for any other binding or item class.
        val cardType = Type<ViewDataBinding>(R.layout.component_club_card_item)
            .onBind {
                // The card layout binds its item as "cardItem"
                (it.binding as? ComponentClubCardItemBinding)?.setCardItem(items[it.adapterPosition] as? ClubCardItem)
            }
            .onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // The raw item at the tapped position is passed on, and the presenter decides what
                // it is.
                presenter.clubCardClicked(items[it.adapterPosition])
            }
        // Only ClubCardItem and EmptySpaceItem have rows on this screen.
        adapter = LastAdapter(items, BR.item)
            .map<ClubCardItem>(cardType)
            .map<EmptySpaceItem>(R.layout.component_empty_space)
    }

    override fun initPresenter() {
        ClubCardsAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ClubCardsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // The toolbar is hidden, and the layout's own close button calls back() instead.
        hideToolbar()
        adapter.into(binding.clubCardsRecyclerView)
        binding.close.setOnClickListenerHaptic { back() }
        binding.expandButton.setOnClickListenerHaptic { presenter.expandClicked() }
    }

    override fun requestData() {
        showProgressBar()
        presenter.requestClubCards()
    }

    override fun showCards(items: List<Any>) {
        this.items.clear()
        this.items.addAll(items)
        adapter.notifyDataSetChanged()
    }
}
