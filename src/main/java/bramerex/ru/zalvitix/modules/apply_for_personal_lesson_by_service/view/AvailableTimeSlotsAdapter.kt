/*
 * Sorts the chosen employee's free slots into morning, day and evening lists by each slot's
 * dayTime string, and shows one of those lists at a time as a row of time chips. setNewEmployee
 * has to run before any tap, since the click handler reads the employee set there; it clears the
 * selection and fills the shown list from the morning slots. dayTimeClicked swaps in another list
 * and clears the selection. The click handler and ViewHolder.bind share selectedPosition: a tap
 * changes it, and bind uses it to decide which single row gets a stroke.
 */
package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.zalvitix.databinding.TimePickerViewItemGreyBinding
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.entity.ServiceAvailableEmployeeEntity
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.entity.TrainerAvailableSlotsEntity
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * Подготавливает данные для отображения,
 * отображает их в списке, обрабатывает нажатие на время сотрудника
 */
class AvailableTimeSlotsAdapter(private val listener: AvailableTimeSlotsClickListener) :
    RecyclerView.Adapter<AvailableTimeSlotsAdapter.ViewHolder>() {

    /**
     * Set only by setNewEmployee; reading it before that call throws, so a tap can't come first.
     */
    private lateinit var _employee: ServiceAvailableEmployeeEntity
    private val morningTimes = mutableListOf<TrainerAvailableSlotsEntity>()
    private val dayTimes = mutableListOf<TrainerAvailableSlotsEntity>()
    private val eveningTimes = mutableListOf<TrainerAvailableSlotsEntity>()
    /**
     * -1 never equals a real adapter position, so while it holds no row gets the selected stroke.
     */
    private var selectedPosition = NOT_SELECTED

    /**
     * The setter refreshes the whole list only when the list is reassigned; the clear and addAll
     * calls below change it in place and don't go through the setter.
     */
    private var showingTimesSorted = mutableListOf<TrainerAvailableSlotsEntity>()
        private set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TimePickerViewItemGreyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            timeText = showingTimesSorted[position].startTime,
            position = position
        )

        // The lambda keeps the position it was bound with. For example, if row 1 is selected and
        // the user taps row 3, selectedPosition becomes 3, the listener gets row 3's start time,
        // and rows 1 and 3 redraw so the stroke moves.
        holder.itemView.setOnClickListenerHaptic {
            // The old index is saved first so the row that loses the selection can be redrawn too.
            val prevPosition = selectedPosition
            selectedPosition = position

            listener.onClick(
                employeeId = _employee.employeeId,
                time = showingTimesSorted[position].startTime
            )

            notifyItemChanged(prevPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemCount(): Int = showingTimesSorted.size

    fun setNewEmployee(employee: ServiceAvailableEmployeeEntity) {
        // Clears the selection first, so a position picked for the previous employee doesn't mark
        // a row in the new list.
        selectedPosition = NOT_SELECTED
        _employee = employee

        morningTimes.clear()
        dayTimes.clear()
        eveningTimes.clear()
        showingTimesSorted.clear()

        // Only the exact strings "morning" and "day" are matched; every other value, including
        // "evening" or an unknown one, goes into the evening list.
        employee.availableSlots.forEach { availableSlots ->
            when (availableSlots.dayTime) {
                MORNING -> morningTimes.add(availableSlots)
                DAY -> dayTimes.add(availableSlots)
                else -> eveningTimes.add(availableSlots)
            }
        }

        // Morning is the default list after an employee change.
        showingTimesSorted.addAll(morningTimes)
    }

    fun dayTimeClicked(dayTime: DayTime) {
        showingTimesSorted.clear()
        // Positions point into the old list, so the selection is cleared before the list is
        // swapped.
        selectedPosition = NOT_SELECTED

        when (dayTime) {
            DayTime.MORNING_TIME -> {
                showingTimesSorted.addAll(morningTimes)
            }
            DayTime.DAY_TIME -> {
                showingTimesSorted.addAll(dayTimes)
            }
            DayTime.EVENING -> {
                showingTimesSorted.addAll(eveningTimes)
            }
        }

        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: TimePickerViewItemGreyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(timeText: String, position: Int) {
            binding.timePickerItemText.text = timeText

            // Only the row at selectedPosition gets a stroke of 2; every other row gets 0.
            if (position == selectedPosition) {
                binding.timePickerRootCardItem.strokeWidth = SELECTED_ITEM_STROKE
            } else {
                binding.timePickerRootCardItem.strokeWidth = UNSELECTED_ITEM_STROKE
            }
        }
    }

    /**
     * Gets the current employee's id and the start time of the tapped slot.
     */
    interface AvailableTimeSlotsClickListener {
        fun onClick(employeeId: String, time: String)
    }

    /**
     * Each value picks one of the three slot lists in dayTimeClicked.
     */
    enum class DayTime {
        MORNING_TIME,
        DAY_TIME,
        EVENING
    }

    companion object {
        private const val SELECTED_ITEM_STROKE = 2
        private const val UNSELECTED_ITEM_STROKE = 0

        private const val MORNING = "morning"
        private const val DAY = "day"
        private const val EVENING = "evening"

        private const val NOT_SELECTED = -1
    }
}
