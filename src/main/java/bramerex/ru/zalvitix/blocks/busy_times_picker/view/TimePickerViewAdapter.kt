/*
 * Shows each slot's start time in a card and tracks one selected position. The selected card's
 * stroke gets Settings.COLOR_PRIMARY, and every other card gets stroke color 0.
 * setNewAvailableSlots replaces the whole list and clears the selection. A tap moves the
 * selection, redraws only the old and new rows, and passes the slot's start time to the listener.
 */
package bramerex.ru.zalvitix.blocks.busy_times_picker.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.zalvitix.databinding.TimePickerViewItemBinding
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/** The free time slots; the chosen one is marked and reported to the listener. */
class TimePickerViewAdapter(
    private val listener: OnTimeItemSelectedListener
) : RecyclerView.Adapter<TimePickerViewAdapter.TimeViewHolder>() {

    interface OnTimeItemSelectedListener {
        fun onItemSelected(timeText: String)
    }

    private val slots = mutableListOf<BusyTime>()
    /**
     * NO_POSITION means no slot is selected. It is also the state after each new list.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun setNewAvailableSlots(newSlots: List<BusyTime>) {
        slots.clear()
        slots.addAll(newSlots)
        // The old index would point at an unrelated slot in the new list, so the selection is
        // cleared.
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    class TimeViewHolder(val binding: TimePickerViewItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TimeViewHolder(TimePickerViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = slots.size

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        val slot = slots[position]
        holder.binding.timePickerItemText.text = slot.startTime
        val selected = position == selectedPosition
        // Color int 0 is fully transparent, so unselected cards show no stroke.
        holder.binding.timePickerRootCardItem.strokeColor = if (selected) Settings.COLOR_PRIMARY else 0
        holder.binding.root.setOnClickListenerHaptic {
            val previous = selectedPosition
            // Reads the holder's position at tap time rather than the captured bind position,
            // because rows may have moved since binding.
            selectedPosition = holder.adapterPosition
            // Example: select row 2, then row 5. Row 2 is redrawn without the stroke and row 5
            // with it. On the first tap there is no previous row to redraw.
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            listener.onItemSelected(slot.startTime)
        }
    }
}
