/*
 * Converts and compares dates for display and backend use, working on java.util Date and Calendar
 * values and bridging to kotlinx LocalDateTime through convertToDate. Calendar-day comparisons go
 * through getDay, so the today/tomorrow label and the two-date day difference count days in the
 * default zone's raw offset. Week bounds come from getCalendar, which clears the time of day and
 * makes Monday the first day of the week.
 */
package bramerex.ru.zalvitix.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

import kotlinx.datetime.LocalDateTime

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp

const val BACKEND_DATE_FORMAT = "yyyy-MM-dd"

fun getShortMonthNameAndDate(createdAt: Calendar): String {
    val action = getDay(Calendar.getInstance().time) - getDay(createdAt.time)
    if (action == 0L) {
        return ZalviTixApp.appContext.getString(R.string.today)
    }
    // A difference of -1 means createdAt falls on the day after today, e.g. today 19000 and
    // createdAt 19001; any other day falls through to the month-and-date format.
    if (action == -1L) {
        return ZalviTixApp.appContext.getString(R.string.tomorrow)
    }
    return ShortMonthAndDateFormat.format(createdAt.time)
}

fun changeDateFormat(date: String, oldFormatter: DateFormat, newFormatter: DateFormat): String {
    return try {
        val oldDate: Date = oldFormatter.parse(date)
        newFormatter.format(oldDate)
    } catch (e: ParseException) {
        e.printStackTrace()
        // On a parse failure the input string is returned unchanged.
        date
    }
}

// Number of whole days since the epoch, shifted to the default time zone.
fun getDay(date: Date): Long {
    return TimeUnit.MILLISECONDS.toDays(date.time + TimeZone.getDefault().rawOffset)
}

fun getDayOfMonth(date: Date): Int {
    val cal = Calendar.getInstance()
    cal.time = date
    return cal[Calendar.DAY_OF_MONTH]
}

fun getSomeOldDate(): Date {
    val cal1 = Calendar.getInstance()
    // Only the year changes; month, day and time of day keep their current values.
    cal1[Calendar.YEAR] = 1970
    return cal1.time
}

fun getStartOfWeek(date: Date): Date {
    val cal = getCalendar(date)
    // Because getCalendar made Monday the first day, a Wednesday moves back two days to Monday at
    // midnight, while getLastOfWeek moves it forward four days to Sunday.
    cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
    return cal.time
}

fun getLastOfWeek(date: Date): Date {
    val cal = getCalendar(date)
    cal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
    return cal.time
}

fun getCalendar(date: Date): Calendar {
    val cal = Calendar.getInstance()
    cal.setFirstDayOfWeek(Calendar.MONDAY)
    cal.time = date
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    return cal
}

fun getDiffMinutesBetweenTwoDates(date: String, startTime: String, endTime: String): Long? {
    val startWorkDateTime: Date? = DateNameAndMonthNameWithTimeFormatter.parse("$date $startTime")
    val endWorkDateTime: Date? = DateNameAndMonthNameWithTimeFormatter.parse("$date $endTime")
    return if (startWorkDateTime != null && endWorkDateTime != null) {
        // An end time before the start time means the interval runs past midnight
        if (startWorkDateTime.time > endWorkDateTime.time) {
            val cal = Calendar.getInstance()
            cal.time = endWorkDateTime
            // E.g. start 22:00 and end 02:00 become 02:00 on the next day, giving 240 minutes.
            cal.add(Calendar.HOUR, 24)
            return abs(cal.time.time - startWorkDateTime.time) / 1000 / 60
        }
        abs(endWorkDateTime.time - startWorkDateTime.time) / 1000 / 60
    } else null
}

/**
 * Whole days between now and endDate, truncated and unsigned, so past and future dates both give
 * positive counts.
 */
fun getDiffDaysBetweenTwoDates(endDate: Date): Long {
    return TimeUnit.MILLISECONDS.toDays(
        abs(endDate.time - Date().time)
    )
}

fun convertStringToDate(stringDate: String): Date? {
    return try {
        DateFormatterJson.parse(stringDate)
    } catch (e: Exception) {
        null
    }
}

/**
 * Counts calendar-day boundaries rather than elapsed 24-hour spans, and is negative when endDate
 * is the earlier day.
 */
fun getDiffDaysBetweenTwoDates(startDate: Date, endDate: Date): Long {
    return getDay(endDate) - getDay(startDate)
}

fun getCurrentLocalDateTime(): LocalDateTime {
    val cal = Calendar.getInstance()
    val year = cal.get(Calendar.YEAR)
    val month = cal.get(Calendar.MONTH) + 1
    val day = cal.get(Calendar.DAY_OF_MONTH)
    // Time is fixed at midnight, so the result is the start of today in the default zone.
    return LocalDateTime(year, month, day, 0, 0)
}

fun getDaysUnit(days: Long): String {
    if (days < 0) {
        return ""
    }
    // Russian plural for days: a last-two-digit value of 11 to 14 takes the many form, so 112
    // gives дней while 22 gives дня and 21 gives день.
    if (days % 100 in 11..14) {
        return "дней"
    }
    return when ((days % 10).toInt()) {
        1 -> "день"
        2, 3, 4 -> "дня"
        else -> "дней"
    }
}

fun LocalDateTime.getBackendFormattedDate(): String {
    return SimpleDateFormat(BACKEND_DATE_FORMAT).format(convertToDate())
}

fun LocalDateTime.format(format: String): String {
    return SimpleDateFormat(format).format(convertToDate())
}

fun LocalDateTime.convertToDate(): Date {
    val instance = Calendar.getInstance()
    instance[Calendar.YEAR] = this.year
    instance[Calendar.MONTH] = this.monthNumber - 1
    instance[Calendar.DAY_OF_MONTH] = this.dayOfMonth
    instance[Calendar.HOUR_OF_DAY] = this.hour
    instance[Calendar.MINUTE] = this.minute
    instance[Calendar.SECOND] = this.second
    // Milliseconds are never set, so they keep the value from when the Calendar was created;
    // monthNumber is 1-based while Calendar.MONTH is 0-based.
    return instance.time
}

/**
 * Minutes are not wrapped into hours, so 125000 ms gives 02:05 and 3600000 ms gives 60:00.
 */
fun formatTimerString(milliseconds: Long) = String.format(
    "%02d:%02d",
    milliseconds / 1000 / 60,
    milliseconds / 1000 % 60
)
