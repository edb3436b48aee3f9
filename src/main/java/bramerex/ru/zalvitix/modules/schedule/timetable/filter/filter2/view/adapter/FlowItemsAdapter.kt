/*
 * Rows are plain TextView chips built in code with no layout inflation. Binding shows the title
 * followed by a cross mark. A tap reports the group name and the title to the listener. The item
 * list is fixed when the adapter is constructed.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.view.adapter

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * Выбранные значения одной группы фильтра; нажатие на значение убирает его из фильтра
 */
class FlowItemsAdapter(
    private val branchName: String,
    private val items: List<String>,
    private val listener: ClickListener
) : RecyclerView.Adapter<FlowItemsAdapter.ViewHolder>() {

    /**
     * The group name is passed along so one listener can serve the adapters of several groups.
     */
    interface ClickListener {
        fun clicked(group: String, title: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // The 6dp value is converted to pixels for the screen density. At density 2.0 this gives
        // 12px vertical padding, and the horizontal padding is doubled to 24px.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, CHIP_PADDING_DP, context.resources.displayMetrics
        ).toInt()
        val chip = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding * 2, padding, padding * 2, padding)
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
        return ViewHolder(chip)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val title = items[position]
        // Two spaces separate the title from the ✕ mark.
        holder.chip.text = "$title  \u2715"
        // The listener is set again on every bind because holders are reused across positions, so
        // it must capture the current title.
        holder.chip.setOnClickListenerHaptic { listener.clicked(branchName, title) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val chip: TextView) : RecyclerView.ViewHolder(chip)

    companion object {
        private const val CHIP_PADDING_DP = 6f
    }
}
