/*
 * Shows a list of metric titles as selectable cards, in either single-selection or
 * multiple-selection mode, which is fixed at construction. setNewItems replaces the metrics and
 * their parallel colors list and resets the selection to the first item. onBindViewHolder paints
 * each card from the current selection state and attaches a click handler that updates that state,
 * redraws the affected rows and reports the change to the listener. In single mode
 * selectedPosition holds the one chosen index, while in multiple mode selectedPositions holds
 * every chosen index.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.view.adapters.metrics_title

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.databinding.ClientIndicatorsListItemBinding
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity.ClientMetricsEntity
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class MetricsTitleAdapter(private val listener: MetricsTitleClickListener,
                          private val isMultipleSelection: Boolean = false)
    : RecyclerView.Adapter<MetricsTitleAdapter.MetricsTitleAdapterViewHolder>() {
    companion object {
        private const val UNKNOWN = -1
        /**
         * A selected card is drawn with no outline and filled with its own color, while an
         * unselected card gets a stroke of 2 on a neutral background.
         */
        private const val SELECTED_ITEM_STROKE_WIDTH = 0
        private const val UNSELECTED_ITEM_STROKE_WIDTH = 2
    }

    private var selectedPosition = 0
    val selectedPositions = mutableListOf<Int>()
    val metrics = mutableListOf<ClientMetricsEntity>()
    /**
     * Parallel to metrics by index, so colors[i] is the color of metrics[i]. Both lists must have
     * the same length, because taps and selected rendering look up a color by the row's position.
     */
    val colors = mutableListOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetricsTitleAdapterViewHolder =
        MetricsTitleAdapterViewHolder(ClientIndicatorsListItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.client_indicators_list_item, parent, false)
        ))

    override fun onBindViewHolder(holder: MetricsTitleAdapterViewHolder, position: Int) {
        holder.bind(metrics[position], position)
        holder.itemView.setOnClickListenerHaptic {
            if (isMultipleSelection) {
                // Toggles the tapped row. If it is already chosen, it is removed and the listener
                // gets removeSelection. Otherwise it is added and reported with its color. Only
                // the tapped row is redrawn.
                if (selectedPositions.contains(position)) {
                    selectedPositions.remove(position)
                    listener.removeSelection(metrics[position])
                } else {
                    selectedPositions.add(position)
                    listener.onItemClick(metrics[position], colors[position])
                }
                notifyItemChanged(position)
            } else {
                // Both the old and the new row are redrawn so that the old one loses its
                // highlight. For example, moving from row 0 to row 2 refreshes rows 0 and 2.
                // Tapping the already selected row still reports it to the listener.
                val previousSelectedPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(previousSelectedPosition)
                notifyItemChanged(selectedPosition)
                listener.onItemClick(metrics[position], colors[position])
            }
        }
    }

    override fun getItemCount(): Int = metrics.size

    /**
     * Selection resets to the first row in both modes, so the new first item shows as selected
     * without the listener being called.
     */
    fun setNewItems(newItems: List<ClientMetricsEntity>, newColors: List<Int>) {
        selectedPosition = 0
        selectedPositions.clear()
        selectedPositions.add(0)
        colors.clear()
        colors.addAll(newColors)
        metrics.clear()
        metrics.addAll(newItems)
        notifyDataSetChanged()
    }

    interface MetricsTitleClickListener {
        fun onItemClick(item: ClientMetricsEntity, color: Int)
        fun removeSelection(item: ClientMetricsEntity)
    }

    inner class MetricsTitleAdapterViewHolder(val binding: ClientIndicatorsListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ClientMetricsEntity, position: Int) {
            binding.title.text = item.name
            if (isMultipleSelection) {
                if (selectedPositions.contains(position)) {
                    initSelectedItem()
                } else {
                    initUnselectedItem()
                }
            } else {
                if (position == selectedPosition) {
                    initSelectedItem()
                } else {
                    initUnselectedItem()
                }
            }
        }

        fun initSelectedItem() {
            binding.rootBackground.setBackgroundColor(colors[position])
            binding.rootCard.strokeWidth = SELECTED_ITEM_STROKE_WIDTH
            binding.title.setTextColor(ZalviTixApp.appContext.getColor(R.color.white))
        }

        fun initUnselectedItem() {
            binding.rootBackground.setBackgroundColor(ZalviTixApp.appContext
                .getColor(R.color.implementation_statistic_diagram_card_background))
            binding.rootCard.strokeWidth = UNSELECTED_ITEM_STROKE_WIDTH
            binding.title.setTextColor(ZalviTixApp.appContext.getColor(R.color.content_secondary))
        }
    }
}
