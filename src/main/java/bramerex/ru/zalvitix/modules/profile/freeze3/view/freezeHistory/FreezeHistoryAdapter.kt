/*
 * Lists freeze periods as rows showing the date range and an inclusive day count. The type given
 * to the constructor decides how rows behave: ACTUAL_FREEZE rows forward taps to the listener for
 * defrosting, while PREVIOUS_FREEZE rows ignore taps, get a recoloured lock icon and hide the
 * cancel text. Assigning a new list to freezeDays redraws every row.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view.freezeHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.databinding.FreezedDaysItemLayoutBinding
import bramerex.ru.zalvitix.modules.profile.freeze3.model.entity.FreezeDate
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.getDiffDaysBetweenTwoDates
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import java.util.Date

class FreezeHistoryAdapter(
    private val freezeDayType: Int,
    val listener: FreezeItemClickListener
) : RecyclerView.Adapter<FreezeHistoryAdapter.FreezeViewHolder>() {

    companion object {
        const val ACTUAL_FREEZE = 0
        const val PREVIOUS_FREEZE = 1
    }

    /**
     * The setter calls notifyDataSetChanged, so each assignment rebinds every visible row rather
     * than only the items that changed.
     */
    var freezeDays: List<FreezeDate> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : FreezeViewHolder =
        FreezeViewHolder(
            FreezedDaysItemLayoutBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(
        holder: FreezeViewHolder,
        position: Int
    ) {
        holder.bind(freezeDays[position], freezeDayType)
        // A click handler is set for both types, but only the ACTUAL_FREEZE check inside it lets a
        // tap reach the listener.
        holder.itemView.setOnClickListenerHaptic {
            if (freezeDayType == ACTUAL_FREEZE) {
                listener.onDefrostClick(freezeDays[position])
            }
        }
    }

    override fun getItemCount(): Int = freezeDays.size

    class FreezeViewHolder(
        private val binding: FreezedDaysItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(day: FreezeDate, type: Int) {
            val freezedDays =
                "${day.startDate} - ${day.endDate}"

            // Unparseable dates fall back to the current date; the count includes both ends
            val diff = (getDiffDaysBetweenTwoDates(DateFormatter.parse(day.startDate) ?: Date(),
                DateFormatter.parse(day.endDate) ?: Date()).toInt()
                + 1).toString()

            binding.freezedDaysDurationText.text = freezedDays
            binding.freezeDaysCountText.text =
                ZalviTixApp.appContext.getString(R.string.freeze_days_left_days_count_text, diff)

            // Rows of the ACTUAL_FREEZE type are left with the layout's default icon colour and
            // visible cancel text.
            if (type == PREVIOUS_FREEZE) {
                binding.freezeLockIcon.setColorFilter(
                    ZalviTixApp.appContext.resources.getColor(R.color.freeze_history_header_text_color)
                )
                binding.cancelFreezeText.visibility = View.GONE
            }
        }
    }

    interface FreezeItemClickListener {
        fun onDefrostClick(day: FreezeDate)
    }
}
