/*
 * Shows one week as a horizontal row of day items, one per entry in the weekday string array, each
 * labelled with its weekday name and day of month. configure walks a Calendar forward one day per
 * item, reusing existing children or appending new ones. It then resets every item's highlight,
 * colouring days whose formatted date appears in lessonHasDays differently, and finally highlights
 * the requested index. A tap on an item moves the highlight to it and reports its index to
 * dayClickListener. Styling branches on Settings.DESIGN, and some colours are applied only when
 * night mode is off.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.zalvitix.ui.setBackgroundColoredDrawable
import bramerex.ru.zalvitix.util.SimpleDayAndMonthDateTimeFormatter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class WeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val weekDays = resources.getStringArray(R.array.schedule_timetable_week_days)
    /**
     * Text colours for the last three weekday entries, in order, used by initDayView and
     * removeSelection in light mode.
     */
    private val dayTextColor = arrayOf(0x99000000.toInt(), 0x80000000.toInt(), 0x4D000000)

    var dayClickListener: DayClickListener? = null
    var changeClipBounds: ChangeClubListener? = null

    init {
        initialize()
    }

    fun initialize() {
        orientation = LinearLayout.HORIZONTAL
        // The first configure call builds the children, so the view has its items before any
        // adapter binding happens.
        configure(getMondayDate())
    }


    private fun initDayView(dayView: WeeksPickerViewItem, topText: String, bottomText: String, date: Date) {
        dayView.setTopText(topText)
        dayView.setBottomText(bottomText)
        dayView.date = SimpleDayAndMonthDateTimeFormatter.format(date)

        // Matching is by label text, so only labels equal to the last three array entries get a
        // colour here; other days keep the item's own colour.
        isLightTheme(context) {
            when (topText) {
                weekDays[weekDays.size - 3] -> dayView.setTextColor(dayTextColor[0])
                weekDays[weekDays.size - 2] -> dayView.setTextColor(dayTextColor[1])
                weekDays[weekDays.size - 1] -> dayView.setTextColor(dayTextColor[2])
            }
        }

        // Zero width with weight 1 splits the row evenly, for example seven items each taking a
        // seventh of the width.
        val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
        params.weight = 1f
        dayView.layoutParams = params
    }

    /**
     * startDate is advanced in place by weekDays.size days, so the caller's Calendar ends up on
     * the day after the week. lessonHasDays entries must use the same format as
     * SimpleDayAndMonthDateTimeFormatter to match.
     */
    fun configure(
        startDate: Calendar,
        selectedDay: Int? = null,
        lessonHasDays: List<String> = emptyList()
    ) {
        for ((index, day) in weekDays.withIndex()) {
            val dayView = getDayView(index)
            // The item keeps the formatted date string, which removeSelection later compares
            // against lessonHasDays.
            initDayView(dayView, day, startDate.get(Calendar.DAY_OF_MONTH).toString(), startDate.time)
            startDate.add(Calendar.DAY_OF_MONTH, 1)
        }
        removeSelection(lessonHasDays)
        // A null selectedDay leaves every item unhighlighted, which is how weeks other than the
        // selected one are shown.
        selectedDay?.let { addSelection(it) }
    }

    /**
     * Indices are requested in increasing order from configure, so each newly appended item lands
     * exactly at index day.
     */
    private fun getDayView(day: Int): WeeksPickerViewItem {
        return if (childCount > day) {
            getChildAt(day) as WeeksPickerViewItem
        } else {
            val item = createDayItem(day)
            addView(item)
            item
        }
    }

    private fun createDayItem(day: Int): WeeksPickerViewItem {
        val item = WeeksPickerViewItem(context)
        // The index is captured once when the item is created. Because recycled children are
        // reused, each item keeps the same index for its whole life.
        item.setOnClickListenerHaptic {
            // Called with no list, so after a tap every item gets its no-lesson colours until the
            // next configure.
            removeSelection()
            addSelection(day)
            dayClickListener?.onClick(day)
        }
        return item
    }

    private fun addSelection(day: Int) {
        (getChildAt(day) as? WeeksPickerViewItem)?.let {
            if (Settings.DESIGN == TypeDesign.SURGUT) {
                it.weekPickerBack
                    .setBackgroundColoredDrawable(
                        R.drawable.weeks_picker_item_background_v2,
                        ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR
                    )
                it.day?.setTextColor(ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR)
                it.weekDay?.setTextColor(ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR)
            } else {
                it.day?.setBackgroundColoredDrawable(
                    R.drawable.weeks_picker_item_background,
                    ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR
                )
                it.day?.setTextColor(ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR)
            }
        }
    }

    private fun removeSelection(lessonHasDays: List<String> = emptyList()) {
        for (i in 0 until childCount) {
            // In the SURGUT design, colours are reset regardless of theme. In the other design
            // they are reset only in light mode, so in dark mode only the background is cleared.
            val item = getChildAt(i) as? WeeksPickerViewItem ?: continue
            val date = item.date
            if (Settings.DESIGN == TypeDesign.SURGUT) {
                item.weekPickerBack.setBackgroundResource(0)
                if (!isHasLesson(lessonHasDays, date)) {
                    item.day?.setTextColor(ContextCompat.getColor(context, R.color.schedule_item_week_day_color))
                } else {
                    item.day?.setTextColor(ContextCompat.getColor(context, R.color.screen_text_color))
                }
                item.weekDay?.setTextColor(ContextCompat.getColor(context, R.color.schedule_item_week_day_color))
            } else {
                item.day?.setBackgroundResource(0)
                val index = i
                isLightTheme(context) {
                    when (index) {
                        // For the last three positions the colour is set on the whole item, while
                        // the other positions set only the day number's colour.
                        weekDays.size - 3 -> {
                            if (isHasLesson(lessonHasDays, date)) {
                                item.setTextColor(dayTextColor[0])
                            } else {
                                item.setTextColor(ContextCompat.getColor(context, R.color.schedule_item_week_day_color))
                            }
                        }
                        weekDays.size - 2 -> {
                            if (isHasLesson(lessonHasDays, date)) {
                                item.setTextColor(dayTextColor[1])
                            } else {
                                item.setTextColor(ContextCompat.getColor(context, R.color.schedule_item_week_day_color))
                            }
                        }
                        weekDays.size - 1 -> {
                            if (isHasLesson(lessonHasDays, date)) {
                                item.setTextColor(dayTextColor[2])
                            } else {
                                item.setTextColor(ContextCompat.getColor(context, R.color.schedule_item_week_day_color))
                            }
                        }
                        else -> {
                            if (isHasLesson(lessonHasDays, date)) {
                                item.day?.setTextColor(ContextCompat.getColor(context, R.color.schedule_item_text_color))
                            } else {
                                item.day?.setTextColor(ContextCompat.getColor(context, R.color.schedule_item_week_day_color))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Exact string match, so a date formatted differently from SimpleDayAndMonthDateTimeFormatter
     * never counts as having a lesson.
     */
    private fun isHasLesson(daysList: List<String>, currentDay: String): Boolean {
        return daysList.contains(currentDay)
    }

    private fun getMondayDate(): Calendar {
        return Calendar.getInstance()
    }

    // Runs the action only when night mode is off.
    private fun isLightTheme(ctx: Context, darkModeAction: () -> Unit) {
        if (ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO) {
            darkModeAction()
        }
    }

    interface DayClickListener {
        fun onClick(day: Int)
    }

    interface ChangeClubListener {
        fun onClick()
    }
}
