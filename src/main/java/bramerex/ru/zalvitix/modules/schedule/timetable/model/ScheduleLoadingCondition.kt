/*
 * Decides whether a schedule period must be fetched again, using the private SharedPreferences
 * file STORAGE_NAME. Each club and period pair has its own key holding the time of the last load.
 * Callers persist that time after a load, call check before the next one, and clean entries to
 * force a reload. A separate boolean stored under another key records whether lessons were
 * received.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model

import android.content.Context
import android.content.Context.MODE_PRIVATE
import java.text.ParseException
import java.util.Date
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.SimpleDateTimeFormatter
import bramerex.ru.zalvitix.util.getLastOfWeek
import bramerex.ru.zalvitix.util.getStartOfWeek

class ScheduleLoadingCondition(private val context: Context, private val clubId: Int) {

    fun saveLessonsReceivedStatus(status: Boolean) {
        val preferences = context.getSharedPreferences(STORAGE_NAME, MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean(LESSONS_RECEIVED_KEY, status)
        editor.apply()
    }

    fun getLessonsReceivedStatus(): Boolean {
        return context.getSharedPreferences(STORAGE_NAME, MODE_PRIVATE)
            .getBoolean(LESSONS_RECEIVED_KEY, false)
    }

    // Reload when nothing was saved, the saved date lies in the future, or at least a minute has passed
    fun check(startDate: Date, endDate: Date): Boolean {
        val lastLoadingDate = loadLastScheduleLoadingDate(startDate, endDate)
        if (lastLoadingDate == null) {
            return true
        }
        val now = Date()
        if (now < lastLoadingDate) {
            return true
        }
        // Integer division truncates to whole minutes. For example, a value saved at 10:00:00 and
        // read at 10:00:59 gives 59000 / 60000 = 0, so no reload happens. At 10:01:00 the result
        // is 1, which triggers a reload.
        val deltaMinutes = (now.time - lastLoadingDate.time) / (1000 * 60)
        return deltaMinutes >= 1
    }

    fun checkDay(now: Date): Boolean {
        // This only finds a saved entry if persist was called with the same week start and end
        // bounds.
        return check(getStartOfWeek(now), getLastOfWeek(now))
    }

    fun persistLastScheduleLoadingDate(startDate: Date, endDate: Date) {
        val preferences = context.getSharedPreferences(STORAGE_NAME, MODE_PRIVATE)
        val editor = preferences.edit()
        // The stored value is the current time, not the period. The period is encoded only in the
        // key.
        editor.putString(this.getKey(startDate, endDate), SimpleDateTimeFormatter.format(Date()))
        editor.apply()
    }

    /**
     * The key joins start date, constant, clubId and end date, so different clubs or periods never
     * share an entry. The embedded constant is what cleanAllLastScheduleLoadingDate searches for.
     */
    private fun getKey(startDate: Date, endDate: Date): String {
        return DateFormatterJson.format(startDate) +
                LAST_LOADING_DATE_KEY + clubId +
                DateFormatterJson.format(endDate)
    }

    fun loadLastScheduleLoadingDate(startDate: Date, endDate: Date): Date? {
        val preferences = context.getSharedPreferences(STORAGE_NAME, MODE_PRIVATE)
        val dateString = preferences.getString(this.getKey(startDate, endDate), null)
        return try {
            // A missing entry is parsed as an empty string. A ParseException from the formatter is
            // turned into null.
            SimpleDateTimeFormatter.parse(dateString ?: "")
        } catch (e: ParseException) {
            null
        }
    }

    fun cleanAllLastScheduleLoadingDate() {
        val preferences = context.getSharedPreferences(STORAGE_NAME, MODE_PRIVATE)
        val editor = preferences.edit()
        // This removes entries for every club and period. LESSONS_RECEIVED_KEY does not contain
        // the constant, so that flag survives.
        for (key in preferences.all.keys) {
            if (key.contains(LAST_LOADING_DATE_KEY)) {
                editor.remove(key)
            }
        }
        editor.apply()
    }

    fun cleanLastScheduleLoadingDate(startDate: Date, endDate: Date) {
        val preferences = context.getSharedPreferences(STORAGE_NAME, MODE_PRIVATE)
        val editor = preferences.edit()
        editor.remove(getKey(startDate, endDate))
        editor.apply()
    }

    companion object {
        const val STORAGE_NAME = "ScheduleLoadingCondition"
        private const val LESSONS_RECEIVED_KEY = "LESSONS_RECEIVED_KEY"
        const val LAST_LOADING_DATE_KEY = "LAST_LOADING_DATE_KEY"
    }

}
