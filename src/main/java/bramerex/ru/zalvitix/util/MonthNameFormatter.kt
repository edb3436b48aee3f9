/*
 * Formats a date as its full month name in the default locale and parses such a name back.
 */
package bramerex.ru.zalvitix.util

import java.text.SimpleDateFormat
import java.util.Date
import java.text.ParseException
import java.util.Locale
import java.util.TimeZone

// Month name: "MMMM"
object MonthNameFormatter {

    private const val PATTERN = "MMMM"

    var timeZone: TimeZone = TimeZone.getDefault()

    /**
     * A new formatter is built on every call, so a later change to timeZone takes effect at once.
     */
    private fun formatter() = SimpleDateFormat(PATTERN, Locale.getDefault()).also { it.timeZone = timeZone }

    @JvmStatic
    fun format(date: Date?): String = if (date == null) "" else formatter().format(date)

    // Throws ParseException when the text is empty or does not match
    @JvmStatic
    fun parse(date: String?): Date {
        // Unlike DateFormatter.parse, empty input is an error rather than null.
        if (date.isNullOrEmpty()) throw ParseException("Empty date", 0)
        return formatter().parse(date) ?: throw ParseException(date, 0)
    }
}
