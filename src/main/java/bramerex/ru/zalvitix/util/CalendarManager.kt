/*
 * Turns a lesson's date and its "HH:mm" start and end strings into an ACTION_INSERT calendar
 * intent. A bound that dateWithTime cannot build is left out of the extras.
 */
package bramerex.ru.zalvitix.util

import android.content.Intent
import android.provider.CalendarContract
import java.util.Calendar
import java.util.Date

// Builds the intent that adds a lesson to the device calendar
object CalendarManager {

    fun createEvent(title: String?, date: Date?, startTime: String?, endTime: String?): Intent {
        val begin = dateWithTime(date, startTime)
        val end = dateWithTime(date, endTime)
        return Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, title)
            // A null date makes both bounds null, so only the title is sent.
            begin?.let { putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.timeInMillis) }
            end?.let { putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.timeInMillis) }
        }
    }

    // The day of date at the time "HH:mm"
    private fun dateWithTime(date: Date?, time: String?): Calendar? {
        date ?: return null
        // "18:30" gives [18, 30]; "18", null or "x:30" give fewer than two parts, and the time of
        // date is kept.
        val parts = time?.split(":")?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
        return Calendar.getInstance().apply {
            this.time = date
            if (parts.size >= 2) {
                set(Calendar.HOUR_OF_DAY, parts[0])
                set(Calendar.MINUTE, parts[1])
                set(Calendar.SECOND, 0)
            }
        }
    }
}
