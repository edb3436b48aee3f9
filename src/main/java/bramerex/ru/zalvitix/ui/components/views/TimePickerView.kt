/*
 * Shows a grid of selectable time slots under three section headers (morning, day and evening),
 * all laid out in code with ConstraintSet. The constructor adds the headers, builds the slot grid
 * under them and fills the slots with morning times. Tapping a header fills the slots with that
 * section's range, stepping by STEP minutes. Tapping a slot marks it selected and passes its text
 * to the listener. Setting busyTimes disables every slot whose text falls inside a busy interval,
 * and any selection is always cleared whenever the slot labels or busy intervals change.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import java.util.Calendar
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.zalvitix.modules.team.personal_appointment.PersonalAppointmentSettings
import bramerex.ru.zalvitix.ui.setDimensionsInDP
import bramerex.ru.zalvitix.util.TimeFormatter
import bramerex.ru.zalvitix.util.UIUtils

class TimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These values are mutable and shared by all instances. ITEMS_COUNT and ITEMS_COUNT_IN_ROW are
     * copied once per instance at construction, while STEP and the time bounds are read again on
     * each setTime call.
     */
    companion object {
        var ITEMS_COUNT = 15
        var ITEMS_COUNT_IN_ROW = 6
        var STEP = PersonalAppointmentSettings.TIMESTEP.toInt()
        var START_TIME = PersonalAppointmentSettings.START_WORKING_HOURS
        var END_TIME = PersonalAppointmentSettings.END_WORKING_HOURS
        var MORNING_END_TIME = "11:30"
        var DAY_START_TIME = "12:00"
        var DAY_END_TIME = "17:00"
        var EVENING_START_TIME = "17:00"
    }

    interface OnTimeSelectListener {
        /**
         * Gets null whenever the selection is cleared, and gets the slot text when a slot is
         * picked.
         */
        fun onTimeSelected(time: String?)
    }

    var listener: OnTimeSelectListener? = null

    private val itemsCount = ITEMS_COUNT
    private val itemsCountInRow = ITEMS_COUNT_IN_ROW
    private val items = mutableListOf<View>()
    private val morningView: View = createDaySectionView(resources.getString(R.string.morning))
    private val dayView: View = createDaySectionView(resources.getString(R.string.day))
    private val eveningView: View = createDaySectionView(resources.getString(R.string.evening))
    /**
     * Starts as an empty list, and it must be declared above init because setMorningTime reads it
     * during construction.
     */
    var busyTimes: List<BusyTime> = listOf()
        set(value) {
            field = value
            // Checked before busyTimesChanged runs, because that call deselects every slot, so the
            // listener is told of a lost selection only if one existed.
            val hadSelection = items.any { it.isSelected }
            busyTimesChanged()
            if (hadSelection) listener?.onTimeSelected(null)
        }

    /**
     * Order matters here. The headers must exist before generateItemViews, because row 0 is
     * anchored to morningView, and the slots must exist before setMorningTime writes their labels.
     */
    init {
        applyAttributes(attrs)
        createDaySections()
        generateItemViews()
        removeSectionsSelection()
        setMorningTime()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Slot and header sizes are set again on every layout pass, not only once at creation.
        for (item in items) {
            item.setDimensionsInDP(48f, 26f)
        }

        morningView.setDimensionsInDP(48f, 56f)
        dayView.setDimensionsInDP(48f, 56f)
        eveningView.setDimensionsInDP(48f, 56f)
    }

    private fun generateItemViews() {
        val itemsCount = itemsCount
        // Rounds up to whole rows, so the last row is always full. With 15 items and 6 per row,
        // this gives 2 + 1 = 3 rows, or 18 slot views.
        val rows = itemsCount / itemsCountInRow + if (itemsCount % itemsCountInRow == 0) 0 else 1

        val set = ConstraintSet()
        set.clone(this)

        val margin = UIUtils.convertDpToPixel(16f).toInt()
        // lastRowItem holds the final item of the previous row, which is the top anchor for the
        // next row. lastCollItem holds the item just placed, which the next column links to.
        lateinit var lastRowItem: View
        lateinit var lastCollItem: View
        for (row in 0 until rows) {
            val rowViews = mutableListOf<Int>()
            for (collum in 0 until itemsCountInRow) {
                val newItem = createItemView()
                rowViews.add(newItem.id)
                items.add(newItem)
                addView(newItem)

                // The first row sits directly under the morning header with no margin, and later
                // rows sit 16dp below the previous row.
                if (row == 0) {
                    set.connect(newItem.id, ConstraintSet.TOP, morningView.id, ConstraintSet.BOTTOM)
                } else {
                    set.connect(newItem.id, ConstraintSet.TOP, lastRowItem.id, ConstraintSet.BOTTOM, margin)
                }

                if (collum == 0) {
                    set.connect(newItem.id, ConstraintSet.START, this.id, ConstraintSet.START, margin)
                } else if (collum == itemsCountInRow - 1) {
                    set.connect(newItem.id, ConstraintSet.START, lastCollItem.id, ConstraintSet.END)
                    set.connect(lastCollItem.id, ConstraintSet.END, newItem.id, ConstraintSet.START)
                    set.connect(newItem.id, ConstraintSet.END, this.id, ConstraintSet.END, margin)
                    set.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, rowViews.toIntArray(), null, ConstraintSet.CHAIN_SPREAD_INSIDE)
                    lastRowItem = newItem
                } else {
                    set.connect(newItem.id, ConstraintSet.START, lastCollItem.id, ConstraintSet.END)
                    set.connect(lastCollItem.id, ConstraintSet.END, newItem.id, ConstraintSet.START)
                }

                // This is only the starting visibility, because setTime sets each slot's
                // visibility again from its time and index.
                newItem.visibility = if (itemsCountInRow * row + collum > this.itemsCount) View.INVISIBLE else View.VISIBLE
                lastCollItem = newItem
            }
        }

        set.applyTo(this)
    }

    private fun createDaySections() {
        addView(morningView)
        addView(dayView)
        addView(eveningView)

        val set = ConstraintSet()
        set.clone(this)

        // The 72dp inset on both outer sides, together with the spread-inside chain, places
        // morning at the left, evening at the right and day between them, all aligned to the top.
        val offset = UIUtils.convertDpToPixel(72f).toInt()

        set.connect(morningView.id, ConstraintSet.START, this.id, ConstraintSet.START, offset)
        set.connect(morningView.id, ConstraintSet.END, dayView.id, ConstraintSet.START)

        set.connect(dayView.id, ConstraintSet.START, morningView.id, ConstraintSet.END)
        set.connect(dayView.id, ConstraintSet.END, eveningView.id, ConstraintSet.START)

        set.connect(eveningView.id, ConstraintSet.START, dayView.id, ConstraintSet.END)
        set.connect(eveningView.id, ConstraintSet.END, this.id, ConstraintSet.END, offset)

        set.connect(morningView.id, ConstraintSet.TOP, this.id, ConstraintSet.TOP)
        set.connect(dayView.id, ConstraintSet.TOP, this.id, ConstraintSet.TOP)
        set.connect(eveningView.id, ConstraintSet.TOP, this.id, ConstraintSet.TOP)

        set.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, listOf(morningView.id, dayView.id, eveningView.id).toIntArray(), null, ConstraintSet.CHAIN_SPREAD_INSIDE)

        set.applyTo(this)
    }

    private fun createDaySectionView(title: String) : View{
        val view = TextView(this.context)
        view.text = title
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        view.setTypeface(null, Typeface.NORMAL)
        view.id = generateViewId()
        view.gravity = Gravity.CENTER
        // This greys all headers and clears the slot selection (the listener gets null) before the
        // tapped header is highlighted and the slot labels are replaced.
        view.setOnClickListener {
            removeSectionsSelection()
            removeSelection()
            daySectionClicked(it)
        }
        return view
    }

    private fun removeSectionsSelection() {
        val color = ContextCompat.getColor(context, R.color.content_secondary)
        (morningView as? TextView)?.setTextColor(color)
        (dayView as? TextView)?.setTextColor(color)
        (eveningView as? TextView)?.setTextColor(color)
    }

    private fun createItemView(): View {
        val view = TextView(this.context)
        view.setBackgroundResource(R.drawable.time_picker_item_background)
        view.setTextColor(ContextCompat.getColorStateList(context, R.color.time_picker_item_text_color))
        view.gravity = Gravity.CENTER
        view.id = generateViewId()
        view.setOnClickListener {
            onItemSelected(it)
        }
        return view
    }

    /**
     * The listener gets two calls: null from removeSelection, then the tapped slot's text.
     */
    private fun onItemSelected(view: View) {
        removeSelection()
        view.isSelected = true
        (view as? TextView)?.text?.toString()?.let {
            listener?.onTimeSelected(it)
        }

    }

    private fun removeSelection() {
        for (view in items) {
            view.isSelected = false
        }
        listener?.onTimeSelected(null)
    }

    /**
     * Headers are told apart by their generated ids, so a view that is not one of the three
     * headers does nothing.
     */
    private fun daySectionClicked(view: View) {
        when (view.id) {
            morningView.id -> {
                setMorningTime()
            }
            dayView.id -> {
                setDayTime()
            }
            eveningView.id -> {
                setEveningTime()
            }
        }
    }

    /**
     * Each section setter colours only its own header, so the caller must have greyed the others
     * first, as the header click listener and init do.
     */
    private fun setMorningTime() {
        val color = ContextCompat.getColor(context, R.color.content_default)
        (morningView as? TextView)?.setTextColor(color)
        setTime(START_TIME, MORNING_END_TIME)
    }

    private fun setDayTime() {
        val color = ContextCompat.getColor(context, R.color.content_default)
        (dayView as? TextView)?.setTextColor(color)
        setTime(DAY_START_TIME, DAY_END_TIME)
    }

    private fun setEveningTime() {
        val color = ContextCompat.getColor(context, R.color.content_default)
        (eveningView as? TextView)?.setTextColor(color)
        setTime(EVENING_START_TIME, END_TIME)
    }

    /**
     * If the start time can't be parsed, the method returns and leaves the labels unchanged.
     * Otherwise, labels run from the start time in STEP-minute steps across all slot views.
     */
    private fun setTime(startTimeStr: String, endTimeStr: String) {
        val startTime = TimeFormatter.parse(startTimeStr) ?: return
        val endTime = TimeFormatter.parse(endTimeStr)

        val calendar = Calendar.getInstance()
        calendar.time = startTime

        for (item in items.withIndex()) {
            (item.value as? TextView)?.text = TimeFormatter.format(calendar.time)
            // A slot is shown only if its time is not after the end time and its index is below
            // itemsCount. For example, if STEP were 30, the range 12:00 to 17:00 would fill
            // indices 0 to 10 and hide indices 11 to 17.
            item.value.visibility = if (calendar.time <= endTime!! && item.index < itemsCount) View.VISIBLE else View.INVISIBLE
            calendar.add(Calendar.MINUTE, STEP)
        }

        // New labels require the busy check to run again, and this also clears any selection.
        busyTimesChanged()
    }

    private fun applyAttributes(attrs: AttributeSet?) {

    }

    /**
     * Every slot is reset to deselected and enabled first, so slots freed by a new busyTimes list
     * become pickable again.
     */
    private fun busyTimesChanged() {
        for (item in items) {
            item.isSelected = false
            item.isEnabled = true
            val time = (item as? TextView)?.text?.toString() ?: continue
            // Items whose time falls inside a busy interval can't be picked
            for (busyTime in busyTimes) {
                // The interval includes its start and excludes its end. Values are compared as
                // strings, so this matches time order only when both sides use the same
                // fixed-width time text.
                if (busyTime.startTime <= time && time < busyTime.endTime) {
                    item.isEnabled = false
                    break
                }
            }
        }
    }
}
