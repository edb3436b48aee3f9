/*
 * Ignores the club data its presenter passes in: showClubs always rebuilds the rows from
 * FkClub.clubs, and requestData just calls it with an empty list. The list therefore reflects
 * whatever FkClub holds at that moment. The clubChecked flag links a tap to the callback. It is
 * set only when a different club is picked, and dismissPullUp reports it and clears it, so the
 * callback fires at most once per change. A call to finish goes through the same dismissal, so it
 * also reports a pending change.
 */
package bramerex.ru.zalvitix.screens.new_more.select_club_screen.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.databinding.SelectClubItemBinding
import bramerex.ru.zalvitix.databinding.SelectClubScreenBinding
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.selectclub.SelectClubAssembler
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem
import bramerex.ru.zalvitix.modules.selectclub.presenter.SelectClubPresenter
import bramerex.ru.zalvitix.modules.selectclub.view.SelectClubView
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.SelectClubDismissCallback
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.mapper.SelectClubScreenMapper
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * The club choice in a pull-up (home screen club block, contacts, timetable, news):
 * a tap on a club changes the chosen club, closes the pull-up and tells the [SelectClubDismissCallback].
 */
class SelectClubScreen : BaseFragment<SelectClubPresenter>(), SelectClubView {

    private lateinit var binding: SelectClubScreenBinding
    private val items = mutableListOf<ClubItem>()
    private val adapter = ClubsAdapter()
    private var dismissCallback: SelectClubDismissCallback? = null
    private var clubChecked = false

    fun setOnDismissListener(callback: SelectClubDismissCallback) {
        dismissCallback = callback
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SelectClubScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        SelectClubAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // Reuses the club list layout: it sets the title and hides textView9 and the contacts
        // button, which this pull-up does not show.
        binding.textView2.text = getString(R.string.select_club_title_choose_club)
        binding.textView9.visibility = View.GONE
        binding.clubsContactsButton.visibility = View.GONE
        binding.clubListView.layoutManager = LinearLayoutManager(requireContext())
        binding.clubListView.adapter = adapter
    }

    override fun requestData() {
        showClubs(listOf())
    }

    override fun showClubs(data: List<ClubData>) {
        items.clear()
        // FkClub.clubs may be null, and then the list is empty. Only ClubItem rows are kept, so
        // any other row types the mapper returns are dropped.
        items.addAll(
            SelectClubScreenMapper(ResourcesProviderImpl(requireContext()))
                .map(FkClub.clubs ?: listOf())
                .filterIsInstance<ClubItem>()
        )
        adapter.notifyDataSetChanged()
    }

    override fun dismissPullUp() {
        if (clubChecked) {
            clubChecked = false
            dismissCallback?.onClubChecked()
        }
        super.dismissPullUp()
    }

    override fun finish() {
        dismissPullUp()
    }

    private fun clubClicked(club: ClubItem) {
        // Tapping the club that is already selected just closes the pull-up without the callback.
        // Any other club sets the flag before reaching the presenter, so a later dismissal reports
        // the change.
        if (club.clubId == FkClub.selectedClubId) {
            dismissPullUp()
        } else {
            clubChecked = true
            presenter.clubSelected(club.clubId, true)
        }
    }

    private class ClubViewHolder(val binding: SelectClubItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ClubsAdapter : RecyclerView.Adapter<ClubViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ClubViewHolder(SelectClubItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ClubViewHolder, position: Int) {
            val itemBinding = holder.binding
            val item = items[position]
            // the row's layout binds the club's name, address and image from its item
            itemBinding.item = item
            // Applies the item binding at once, so the row shows its own club before it is drawn
            // or reused.
            itemBinding.executePendingBindings()
            // The arrow marks the currently selected club. INVISIBLE rather than GONE keeps the
            // arrow's space, so every row keeps the same layout.
            itemBinding.arrow.visibility = if (item.clubId == FkClub.selectedClubId) View.VISIBLE else View.INVISIBLE
            itemBinding.root.setOnClickListenerHaptic { clubClicked(item) }
        }
    }
}
