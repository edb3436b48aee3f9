/*
 * Pages weeks in a RecyclerView, each item a WeekView covering seven days from the week start of
 * currentDate plus position weeks, up to the week containing endDate. Selection is kept as a week
 * index plus a day within that week, and only the item at selectedWeek gets a highlighted day. Day
 * taps are turned into an absolute day offset from start, sent to dateClickListener, and followed
 * by a rebind of all items. The lessonHasDays list is shared by every bound WeekView and replaced
 * through updateLessonHasDays.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import bramerex.ru.zalvitix.util.getStartOfWeek

class WeeksAdapter(
    private val context: Context,
    private val currentDate: Date,
    private val endDate: Date
) : RecyclerView.Adapter<WeeksAdapter.ViewHolder>() {

    companion object {
        private const val DAYS_IN_WEEK = 7

        /**
         * position is a day offset, not a week offset; for example, 9 gives the second day of the
         * following week.
         */
        fun getDate(position: Int, now: Date): Date {
            return Calendar.getInstance().apply {
                time = getStartOfWeek(now)
                add(Calendar.DAY_OF_MONTH, position)
            }.time
        }
    }

    private val lessonHasDays: MutableList<String> = ArrayList()
    private val start: Date = getStartOfWeek(currentDate)
    /**
     * Example: endDate 20 days after start gives 20 / 7 = 2, plus 1, so 3 weeks, the last
     * containing endDate.
     */
    private val weeksCount: Int = getDaysDiff(start, endDate).div(DAYS_IN_WEEK) + 1

    var selectedDay = 0
    var selectedWeek = 0

    var dateClickListener: WeekView.DayClickListener? = null

    private fun getDaysDiff(start: Date, end: Date): Int {
        val diffInMillis = end.time - start.time
        // Conversion truncates, so a partial day is dropped; a 47-hour gap counts as 1 day.
        return TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS).toInt()
    }

    init {
        selectToday()
    }

    fun selectToday() {
        // currentDate lies in the first week, so its offset from start is already the in-week
        // index; two days after start gives 2.
        selectedDay = getDaysDiff(start, currentDate)
        selectedWeek = 0
    }

    fun selectDay(day: Int) {
        // An absolute offset of 10 becomes week 1, day 3.
        selectedWeek = day.div(DAYS_IN_WEEK)
        selectedDay = day.rem(DAYS_IN_WEEK)
    }

    fun getDaysCount(): Int = weeksCount * DAYS_IN_WEEK

    fun getWeekMiddleDate(weekNumber: Int): Date {
        return Calendar.getInstance().apply {
            time = start
            add(Calendar.WEEK_OF_YEAR, weekNumber)
            // Adds weekNumber weeks to start, then three more days, landing on the fourth day of
            // that week.
            add(Calendar.DAY_OF_YEAR, 3)
        }.time
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val weekView = WeekView(context)
        return ViewHolder(weekView).apply {
            weekView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val weekStartDate = Calendar.getInstance().apply {
            time = start
            add(Calendar.WEEK_OF_YEAR, position)
        }

        // The listener is recreated on each bind so that it captures this item's position.
        holder.view.dayClickListener = object : WeekView.DayClickListener {
            override fun onClick(day: Int) {
                selectedDay = day
                selectedWeek = position
                // Example: tapping day 4 in week 2 reports 4 + 2 * 7 = 18.
                dateClickListener?.onClick(day + selectedWeek * DAYS_IN_WEEK)
                // Rebinding every item clears the old highlight in whichever week held it before.
                notifyDataSetChanged()
            }
        }

        // The local variable shadows the property, so only the selected week passes an index and
        // other weeks pass null.
        val selectedDay = if (selectedWeek == position) selectedDay else null
        holder.view.configure(weekStartDate, selectedDay, lessonHasDays)
    }

    fun updateLessonHasDays(daysWithLesson: List<String>) {
        lessonHasDays.clear()
        lessonHasDays.addAll(daysWithLesson)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = weeksCount

    class ViewHolder(val view: WeekView) : RecyclerView.ViewHolder(view)
}
