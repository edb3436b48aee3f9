/*
 * Shows each metric as a colored card with its name, its unit and the date of its first
 * measurement. setNewItems replaces the metrics and the colors together, and each bind pairs them
 * by index.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.view.adapters.metrics_card

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ClientIndicatorsItemBinding
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity.ClientMetricsEntity

class MetricsCardAdapter : RecyclerView.Adapter<MetricsCardAdapter.MetricsCardViewHolder>() {

    private val metrics: ArrayList<ClientMetricsEntity> = arrayListOf()
    /**
     * Parallel to metrics: the metric at position i is drawn with colors[i], so this list needs at
     * least as many entries as metrics.
     */
    private val colors: ArrayList<Int> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetricsCardViewHolder {
        val viewHolder = ClientIndicatorsItemBinding.bind(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.client_indicators_item, parent, false)
        )

        return MetricsCardViewHolder(viewHolder)
    }

    override fun onBindViewHolder(holder: MetricsCardViewHolder, position: Int) =
            holder.bind(metrics[position], colors[position])

    override fun getItemCount() = metrics.size

    fun setNewItems(newItems: List<ClientMetricsEntity>, newColors: List<Int>) {
        colors.clear()
        colors.addAll(newColors)

        metrics.clear()
        metrics.addAll(newItems)
        notifyDataSetChanged()
    }

    inner class MetricsCardViewHolder(val binding: ClientIndicatorsItemBinding)
        : RecyclerView.ViewHolder(binding.root){

        fun bind(item: ClientMetricsEntity, color: Int){
            // The root view is used as a card, so the color fills the whole item background.
            binding.root.setCardBackgroundColor(color)

            binding.title.text = item.name
            binding.unitText.text = item.unit

            // A metric with no measurements makes index 0 throw; the catch leaves the date text
            // empty instead.
            try {
                binding.dateText.text = item.measurements[0].date
            } catch (e: Exception) {
                binding.dateText.text = ""
            }
        }
    }

}
