/*
 * Shows up to twenty radio buttons as bookable time slots for one room, split into morning, day
 * and evening tabs. After the layout inflates, onFinishInflate collects the buttons. setBusyTime
 * then supplies the room's slot list, its position and a listener. Each tab click relabels the
 * buttons from that period's slots, clears their checks and disables the busy ones. Choosing a
 * button unchecks the others and reports the position, the time text and the current period to the
 * listener, so setBusyTime must run before any button is tapped.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import com.google.android.material.radiobutton.MaterialRadioButton

import java.util.Calendar

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.TimeShowerViewBinding
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.ResultRoom
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.TimeSlots
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.utils.setDefColor
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.view.OnItemUpdateListener
import bramerex.ru.zalvitix.util.performClickBtn
import bramerex.ru.zalvitix.util.TimeFormatter

class TimeShowerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {
    /**
     * Inflates time_shower_view with this view as its parent and binds to the result.
     */
    private val binding = TimeShowerViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.time_shower_view, this))
    private val buttonArrayList: MutableList<RadioButton> = mutableListOf()
    private var timeList: MutableList<TimeSlots> = mutableListOf()
    /**
     * Buttons are looked up by the tags "0" to "19", so the layout must hold a RadioButton for
     * each of them.
     */
    private val buttonCount = 20
    /**
     * Minutes between the labels of neighbouring buttons; a new value only shows after the next
     * setTime, which runs on a tab click.
     */
    private var interval = 30
    /**
     * Scratch value where performBusyTime builds a zero-padded slot time before comparing it.
     */
    private var sTime = "0"
    private var timeDay = ""
    private var item: ResultRoom? = null
    private var position: Int? = null
    private lateinit var onItemUpdateListener: OnItemUpdateListener

    fun setInterval(interval: Int) {
        this.interval = interval
    }

    /**
     * The first performBusyTime call re-enables every button and disables only busy slots whose
     * type is empty; the morning click then relabels the buttons for the new list. A room that is
     * already selected has its stored period passed on and its chosen time checked again by
     * matching the button text.
     */
    fun setBusyTime(item: ResultRoom, position: Int, onItemUpdateListener: OnItemUpdateListener) {
        timeList.clear()
        timeList.addAll(item.time)
        this.item = item
        this.position = position
        this.onItemUpdateListener = onItemUpdateListener
        performBusyTime(timeList, "")
        binding.morning.performClick()

        binding.studioId.text = item.name
        if (item.isSelected && item.timeClicked.isNotEmpty()) {
            performClickBtn(item.timeDay)
            binding.buttonBgBorder.setBackgroundResource(R.drawable.btn_border_selected)
            val button = buttonArrayList.firstOrNull { item.timeClicked == it.text }
            button?.setChecked(true)
        } else {
            clearClicked()
        }
    }

    /**
     * Labels buttons in order from startTime, stepping by interval, and hides those past endTime;
     * an end time equal to a label stays visible. With 9:00 to 10:00 and a 30-minute interval,
     * three buttons show and the other seventeen are hidden.
     */
    private fun setTime(startTime: String, endTime: String) {
        val st = TimeFormatter.parse(startTime)
        val et = TimeFormatter.parse(endTime)
        val c = Calendar.getInstance()
        //set the time in calendar
        c.time = st
        //show the time on buttons by looping
        for (i in buttonArrayList) {
            if (c.time.after(et)) {
                i.visibility = INVISIBLE
            } else {
                i.visibility = VISIBLE
                i.text = TimeFormatter.format(c.time)
            }
            c.add(Calendar.MINUTE, interval)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until buttonCount) {
            val b = findViewWithTag(i.toString()) as RadioButton
            buttonArrayList += b
        }
        // Each click unchecks every other button, so at most one stays checked.
        buttonArrayList.map { button ->
            button.setOnClickListener {
                buttonArrayList.filter {
                    it.tag != button.tag
                }.map {
                    it.isChecked = false
                }
                // Relies on setBusyTime having set position and the listener.
                onItemUpdateListener.roomSelected(position!!, (button as MaterialRadioButton).text.toString(), timeDay)
            }
        }
        binding.morning.setOnClickListener(this)
        binding.day.setOnClickListener(this)
        binding.evening.setOnClickListener(this)
        // No slots are loaded yet, so this shows the default range.
        binding.morning.performClick()
    }

    /**
     * Busy slots are matched by label text, so performBusyTime must run after the labels are
     * rewritten.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.morning -> {
                binding.morning.setTextColor(ContextCompat.getColor(view!!.context, R.color.black2))
                binding.day.setDefColor()
                binding.evening.setDefColor()
                setMorningTime()
                clearChecked()
                timeDay = "morning"
                performBusyTime(timeList, timeDay)
            }
            R.id.day -> {
                binding.morning.setDefColor()
                binding.day.setTextColor(ContextCompat.getColor(view!!.context, R.color.black2))
                binding.evening.setDefColor()
                setDayTime()
                clearChecked()
                timeDay = "day"
                performBusyTime(timeList, timeDay)
            }
            R.id.evening -> {
                binding.morning.setDefColor()
                binding.day.setDefColor()
                binding.evening.setTextColor(ContextCompat.getColor(view!!.context, R.color.black2))
                setEveningTime()
                clearChecked()
                timeDay = "evening"
                performBusyTime(timeList, timeDay)
            }
        }
    }

    /**
     * Four-character times are compared with a leading zero, so a slot of 9:00 matches a button
     * labelled 09:00.
     */
    private fun performBusyTime(timeList: List<TimeSlots>, type: String) {
        buttonArrayList.map {
            it.isEnabled = true
        }
        timeList.forEach { item ->
            if (item.type == type) {
                if (item.isBusy) {
                    if (item.time.length == 4) {
                        sTime = "0"
                        sTime += item.time
                        buttonArrayList.firstOrNull {
                            it.text.toString() == sTime
                        }?.isEnabled = false
                    } else {
                        buttonArrayList.firstOrNull {
                            it.text.toString() == item.time
                        }?.isEnabled = false
                    }
                }
            }
        }
    }

    // Shows the period's slots from its first to its last time, or hides the buttons when it has none
    private fun setTimeOrHide(types: List<TimeSlots>) {
        if (types.isEmpty()) {
            buttonArrayList.forEach { it.visibility = INVISIBLE }
        } else {
            setTime(types.first().time, types.last().time)
        }
    }

    /**
     * With no slots at all, the fixed default range is used; otherwise the first and last evening
     * slots in list order set the range.
     */
    private fun setEveningTime() {
        if (timeList.isEmpty()) {
            setTime("6:00", "12:30")
        } else {
            val types = timeList.filter {
                it.type == "evening"
            }
            setTimeOrHide(types)
        }
    }

    private fun setDayTime() {
        if (timeList.isEmpty()) {
            setTime("6:00", "12:30")
        } else {
            val types = timeList.filter {
                it.type == "day"
            }
            setTimeOrHide(types)
        }
    }

    private fun setMorningTime() {
        if (timeList.isEmpty()) {
            setTime("6:00", "12:30")
        } else {
            val types = timeList.filter {
                it.type == "morning"
            }
            setTimeOrHide(types)
        }
    }

    /**
     * Disabled buttons keep whatever checked state they had.
     */
    private fun clearChecked() {
        buttonArrayList.map {
            if (it.isEnabled) {
                it.isChecked = false
            }
        }
    }

    /**
     * Restores the unselected border as well as clearing every check.
     */
    private fun clearClicked() {
        binding.buttonBgBorder.setBackgroundResource(R.drawable.button_border)
        buttonArrayList.map {
            if (it.isChecked) {
                it.isChecked = false
            }
        }
    }

    /**
     * Returns the label of the first checked button.
     */
    fun getSelectedTime(): String {
        return buttonArrayList.find {
            it.isChecked
        }?.text.toString()
    }

    fun getSelectedClubCard(): String {
        return binding.studioId.text.toString()
    }
}
