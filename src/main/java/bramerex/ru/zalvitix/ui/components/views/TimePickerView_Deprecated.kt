/*
 * A horizontal layout that offers up to eighteen radio-button time slots for one of three periods:
 * morning, day or evening. Each slot is one fixed minute interval after the one before, and slots
 * that fall inside busy ranges are disabled. onFinishInflate gathers the slot buttons, wires them
 * and the period tabs, and then clicks the morning tab. Each tab click relabels the slots through
 * setTime, clears the selection and reapplies the shared busyTimeList. setBusyTime refills
 * busyTimeList, and getSelectTime reads the checked slot's label.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import java.util.ArrayList
import java.util.Calendar
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.databinding.TimePickerViewBinding
import bramerex.ru.zalvitix.modules.personal_training.PersonalTrainingSettings
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.zalvitix.util.TimeFormatter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

//Use TimePickerView
@Deprecated(message = "use TimePickerView instead")
class TimePickerView_Deprecated(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: TimePickerViewBinding

    /**
     * The layout must hold exactly this many slot buttons, tagged "0" through one less than this
     * count.
     */
    private val buttonCount = 18
    private val buttonArrayList = ArrayList<RadioButton>()
    /**
     * Holds single formatted slot labels, already expanded from busy ranges, and is reapplied on
     * every period switch.
     */
    private var busyTimeList = arrayListOf<String>()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.time_picker_view, this)
        binding = TimePickerViewBinding.bind(view)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        repeat(buttonCount) {
            // If a tag is missing from the layout, or a tagged view is not a RadioButton, this
            // cast fails.
            buttonArrayList.add(findViewWithTag<View>(it.toString()) as RadioButton)
        }
        buttonArrayList.forEach { button ->
            button.setOnClickListenerHaptic {
                // Unchecking every other button on each tap keeps at most one slot checked.
                buttonArrayList.filter { it.tag != button.tag }.forEach { it.isChecked = false }
            }
        }
        binding.morning.setOnClickListener(this)
        binding.day.setOnClickListener(this)
        binding.evening.setOnClickListener(this)
        // Fires onClick for the morning tab, so the morning slots show first, and all of them are
        // enabled because busyTimeList is still empty.
        binding.morning.performClick()
    }

    /**
     * Disabled (busy) buttons are skipped, so their checked state is left as it was.
     */
    private fun clearChecked() {
        buttonArrayList.forEach { button ->
            if (button.isEnabled) {
                button.isChecked = false
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.morning -> {
                binding.morning.setTextColor(Settings.COLOR_PRIMARY)
                binding.day.setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                binding.evening.setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                setMorningTime()
                clearChecked()
                // The labels have just changed, and busy matching goes by label text, so the busy
                // list must be reapplied after setTime.
                performBusyTime(busyTimeList)
            }

            R.id.day -> {
                binding.morning.setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                binding.day.setTextColor(Settings.COLOR_PRIMARY)
                binding.evening.setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                setDayTime()
                clearChecked()
                performBusyTime(busyTimeList)
            }

            R.id.evening -> {
                binding.morning.setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                binding.day.setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                binding.evening.setTextColor(Settings.COLOR_PRIMARY)
                setEveningTime()
                clearChecked()
                performBusyTime(busyTimeList)
            }
            else -> {
            }
        }
    }

    /**
     * The end time is inclusive. With a start of 08:00, an end of 09:00 and a 30-minute interval,
     * buttons 0–2 show 08:00, 08:30 and 09:00, and buttons 3–17 are hidden but keep their old
     * text.
     */
    private fun setTime(startTimeStr: String, endTimeStr: String) {
        val startTime = TimeFormatter.parse(startTimeStr)
        val endTime = TimeFormatter.parse(endTimeStr)

        val calendar = Calendar.getInstance()
        calendar.time = startTime
        buttonArrayList.forEach {
            if (calendar.time.after(endTime)) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = TimeFormatter.format(calendar.time)
            }
            calendar.add(Calendar.MINUTE, PersonalTrainingSettings.MINUTES_INTERVAL)
        }
    }

    /**
     * The end time is exclusive here. A busy range of 10:00–11:00 at 30 minutes yields 10:00 and
     * 10:30, and a start at or after the end yields an empty list.
     */
    fun getBusyTimeList(busyTime: BusyTime): List<String> {
        val timeArrayList = arrayListOf<String>()
        val startTime = TimeFormatter.parse(busyTime.startTime)
        val endTime = TimeFormatter.parse(busyTime.endTime)

        val calendar = Calendar.getInstance()
        calendar.time = startTime
        while (calendar.time.before(endTime)) {
            timeArrayList.add(TimeFormatter.format(calendar.time))
            calendar.add(Calendar.MINUTE, PersonalTrainingSettings.MINUTES_INTERVAL)
        }
        return timeArrayList
    }

    fun setBusyTime(busyTimeList: List<BusyTime>) {
        // Clearing first means busy slots from an earlier call do not carry over.
        this.busyTimeList.clear()

        clearChecked()
        busyTimeList.forEach { busyTime ->
            this.busyTimeList.addAll(getBusyTimeList(busyTime))
        }
        performBusyTime(this.busyTimeList)
    }

    fun performBusyTime(busyTime: List<String>) {
        // Every button is re-enabled first, so slots that were busy under the old list or old
        // labels become free again.
        buttonArrayList.forEach { it.isEnabled = true }
        busyTime.forEach { busyTime ->
            buttonArrayList.firstOrNull { it.text.toString() == busyTime }?.apply {
                isEnabled = false
            }
        }
    }

    private fun setMorningTime() = setTime(PersonalTrainingSettings.MORNING_START_TIME, PersonalTrainingSettings.MORNING_END_TIME)

    private fun setDayTime() = setTime(PersonalTrainingSettings.DAY_START_TIME, PersonalTrainingSettings.DAY_END_TIME)

    private fun setEveningTime() = setTime(PersonalTrainingSettings.EVENING_START_TIME, PersonalTrainingSettings.EVENING_END_TIME)

    /**
     * When no slot is checked, this returns the four-letter string "null" rather than a null
     * reference.
     */
    fun getSelectTime(): String = buttonArrayList.firstOrNull { it.isChecked }?.text?.toString() ?: "null"
}
