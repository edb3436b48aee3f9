/*
 * Lists the measurements of one metric. Each row shows the date, the value and the shared metric
 * name, plus how the value differs from the next row. setNewItems replaces the whole list and the
 * name together. Each ViewHolder reads the adapter's own list to compare neighbours.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.view.adapters.measurements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ClientIndicatorsMeasurementsItemBinding
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity.ClientMeasurementsEntity

class MeasurementsAdapter : RecyclerView.Adapter<MeasurementsAdapter.ViewHolder>() {

    /**
     * Owned by the adapter and read by the inner ViewHolder. Row i is compared with row i+1, so
     * the order of the items decides each arrow.
     */
    private val measurements: ArrayList<ClientMeasurementsEntity> = arrayListOf()
    private var measurementName: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ClientIndicatorsMeasurementsItemBinding.bind(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.client_indicators_measurements_item, parent, false)
        )

        return ViewHolder(viewHolder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(measurements[position], position)

    override fun getItemCount() = measurements.size

    fun setNewItems(items: List<ClientMeasurementsEntity>, newMeasurementName: String) {
        // This one name is shown on every row until the next call.
        measurementName = newMeasurementName

        measurements.clear()
        measurements.addAll(items)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ClientIndicatorsMeasurementsItemBinding)
        : RecyclerView.ViewHolder(binding.root){

        /**
         * For values 80 then 78, the first row gets a difference of 2, an up arrow and a
         * plus-signed text. The last row has no next item, so its difference is 0 and its arrow is
         * hidden.
         */
        fun bind(item: ClientMeasurementsEntity, position: Int){
            val isLastPosition = position == measurements.size - 1
            val difference = if (isLastPosition) 0 else item.value - measurements[position + 1].value

            binding.measurementDate.text = item.date
            binding.personName.text = measurementName
            binding.valueText.text = item.value.toString()
            // Reset to visible on every bind, because a recycled holder may still be GONE from an
            // earlier zero-difference row.
            binding.upOrDownImage.visibility = View.VISIBLE

            when {
                difference > 0 -> {
                    binding.upOrDownImage.setImageResource(R.drawable.ic_arrow_up)
                    binding.differenceAdditionalText.text = "(+$difference)"
                }
                difference < 0 -> {
                    binding.upOrDownImage.setImageResource(R.drawable.ic_arrow_down)
                    binding.differenceAdditionalText.text = "($difference)"
                }
                else -> {
                    binding.upOrDownImage.visibility = View.GONE
                    binding.differenceAdditionalText.text = "($difference)"
                }
            }
        }
    }

}
