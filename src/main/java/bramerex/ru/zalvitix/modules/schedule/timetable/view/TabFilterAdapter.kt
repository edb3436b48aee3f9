/*
 * Shows a row of filter tabs in a RecyclerView and lets exactly one of them be highlighted.
 * setBranches replaces the list, puts an "all" tab built with UNKNOWN in front, sets the selected
 * index and redraws everything. A click moves selectedPosition, rebinds the old and new rows so
 * their styling swaps, and then passes the clicked TabData to the BranchClickListener. bind
 * decides selected or unselected styling by comparing its position with selectedPosition.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.databinding.ClientIndicatorsListItemBinding
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class TabFilterAdapter(val listener: BranchClickListener) :
    RecyclerView.Adapter<TabFilterAdapter.ViewHolder>() {
    /**
     * This index counts the prepended "all" tab, so 0 means "all" and 1 means the first
     * caller-supplied item.
     */
    private var selectedPosition: Int = 0
    private val branchesList: MutableList<TabData> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ClientIndicatorsListItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.client_indicators_list_item, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(branchesList[position], position)

        with(holder.itemView) {
            // The lambda captures position at bind time. For example, with row 2 selected, a click
            // on row 0 rebinds rows 2 and 0, and row 0 becomes the highlighted one. Clicking the
            // already selected row rebinds that row twice and still notifies the listener.
            setOnClickListenerHaptic {
                val oldSelectedPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(oldSelectedPosition)
                notifyItemChanged(selectedPosition)
                listener.branchClick(branchesList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return branchesList.size
    }

    fun setBranches(items: List<TabData>, selectedPosition: Int = 0) {
        branchesList.clear()
        this.branchesList.addAll(items)
        // The "all" tab always comes first
        this.branchesList.add(
            0,
            TabData(UNKNOWN, ZalviTixApp.appContext.getString(R.string.all))
        )
        // This value is not range-checked against the new list size. An index at or beyond the
        // size leaves no row highlighted.
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ClientIndicatorsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TabData, position: Int) {
            with(binding) {
                title.text = item.name
                // Both branches set all three properties, so a recycled view never keeps the
                // styling from its previous position.
                if (position == selectedPosition) {
                    initSelectedItem()
                } else {
                    initUnselectedItem()
                }
            }
        }

        fun initSelectedItem() {
            with(binding) {
                rootBackground.setBackgroundColor(Settings.COLOR_PRIMARY)
                // A selected card has no stroke, while an unselected one gets width 2 (see the
                // constants).
                rootCard.strokeWidth = SELECTED_ITEM_STROKE_WIDTH
                title.setTextColor(ZalviTixApp.appContext.getColor(R.color.white))
            }
        }

        fun initUnselectedItem() {
            with(binding) {
                rootBackground.setBackgroundColor(
                    ZalviTixApp.appContext.getColor(
                        R.color.implementation_statistic_diagram_card_background
                    )
                )
                rootCard.strokeWidth = UNSELECTED_ITEM_STROKE_WIDTH
                title.setTextColor(ZalviTixApp.appContext.getColor(R.color.content_secondary))
            }
        }
    }

    interface BranchClickListener {
        fun branchClick(tab: TabData)
    }

    companion object {
        private const val UNKNOWN = -1
        private const val SELECTED_ITEM_STROKE_WIDTH = 0
        private const val UNSELECTED_ITEM_STROKE_WIDTH = 2
    }
}
