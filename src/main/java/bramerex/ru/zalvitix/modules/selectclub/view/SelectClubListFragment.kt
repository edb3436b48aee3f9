/*
 * Club choice list screen. The presenter loads the clubs, showClubs turns them into selectable
 * rows, and a tap stores the club id in the shared SelectClubFlowStorage, marks only that row, and
 * updates the confirm button. Confirming passes the stored id and returnBack to the presenter. The
 * button reads the shared id, so it is already enabled when an earlier screen stored one.
 */
package bramerex.ru.zalvitix.modules.selectclub.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.databinding.ClubItemSelectionViewBinding
import bramerex.ru.zalvitix.databinding.SelectClubScreenBinding
import bramerex.ru.zalvitix.modules.selectclub.SelectClubAssembler
import bramerex.ru.zalvitix.modules.selectclub.SelectClubFlowStorage
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItemSelector
import bramerex.ru.zalvitix.modules.selectclub.presenter.SelectClubPresenter
import bramerex.ru.zalvitix.modules.selectclub.presenter.SelectClubUIMapperImpl
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * The list of the clubs (first start, SelectClubActivity): the user marks a club and confirms it;
 * the choice is persisted and the main app opens.
 */
open class SelectClubListFragment : BaseFragment<SelectClubPresenter>(), SelectClubView {

    /** true when shown over a screen (pull-up): the choice returns back to it instead of opening the main app */
    protected open val returnBack: Boolean = false

    /**
     * Assigned in createView; initViews and showClubs use it, so they must run after createView.
     */
    private lateinit var binding: SelectClubScreenBinding
    /**
     * Rows the adapter reads directly. showClubs replaces them, and clubClicked re-marks them.
     */
    private val items = mutableListOf<ClubItemSelector>()
    private val adapter = ClubsAdapter()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SelectClubScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.textView2.text = getString(R.string.select_club_title_choose_club)
        binding.textView9.visibility = View.GONE
        binding.clubListView.layoutManager = LinearLayoutManager(requireContext())
        binding.clubListView.adapter = adapter
        binding.clubsContactsButton.text = getString(R.string.select_club_title_choose_club)
        // The button passes whatever id is stored. It can only be pressed after updateButton has
        // seen an id other than -1.
        binding.clubsContactsButton.setOnClickListenerHaptic {
            presenter.clubSelected(SelectClubFlowStorage.instance.selectedClubId, returnBack)
        }
        // Called here so the button starts disabled when no club has been stored yet.
        updateButton()
    }

    private fun updateButton() {
        // -1 is SelectClubFlowStorage's value for no club: an id of 3 enables the button, and -1
        // disables it.
        binding.clubsContactsButton.isEnabled = SelectClubFlowStorage.instance.selectedClubId != -1
    }

    override fun initPresenter() {
        // The assembler sets presenter, which requestData and the button listener then use.
        SelectClubAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestClubs()
    }

    /**
     * Builds a fresh mapper on each call and keeps only the ClubItemSelector results, dropping any
     * other item kinds that mapSelectors returns.
     */
    override fun showClubs(data: List<ClubData>) {
        items.clear()
        items.addAll(
            SelectClubUIMapperImpl(ResourcesProviderImpl(requireContext()))
                .mapSelectors(data)
                .filterIsInstance<ClubItemSelector>()
        )
        adapter.notifyDataSetChanged()
        // Re-checks the button, because the stored id may have been set before this list arrived.
        updateButton()
    }

    override fun finish() {
        activity?.finish()
    }

    /**
     * Stores the tapped club's id, then marks only the rows with that id. For example, tapping
     * clubId 7 stores 7, and every row whose clubId is not 7 is unmarked. Rows that share an id
     * would all be marked.
     */
    private fun clubClicked(position: Int) {
        SelectClubFlowStorage.instance.selectedClubId = items[position].clubId
        items.forEach { it.isSelected = it.clubId == SelectClubFlowStorage.instance.selectedClubId }
        // A full redraw is needed because both the newly and the previously marked rows change,
        // and every row's alpha depends on the stored id.
        adapter.notifyDataSetChanged()
        updateButton()
    }

    private class ClubViewHolder(val binding: ClubItemSelectionViewBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ClubsAdapter : RecyclerView.Adapter<ClubViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ClubViewHolder(ClubItemSelectionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ClubViewHolder, position: Int) {
            val itemBinding = holder.binding
            val item = items[position]
            itemBinding.clubName.text = item.name
            itemBinding.clubAddress.text = item.address
            itemBinding.clubIcon.setImageResource(item.image)
            itemBinding.clubItem.isSelected = item.isSelected
            // Rows stay fully opaque until a club is stored. After that, marked rows stay at 1 and
            // all other rows drop to 0.5.
            itemBinding.root.alpha = if (SelectClubFlowStorage.instance.selectedClubId == -1 || item.isSelected) 1f else 0.5f
            // adapterPosition is read when the row is tapped, not when it is bound, so it reflects
            // any moves since binding.
            itemBinding.root.setOnClickListenerHaptic { clubClicked(holder.adapterPosition) }
        }
    }
}
