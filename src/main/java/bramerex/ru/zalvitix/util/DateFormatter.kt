package bramerex.ru.zalvitix.util

import java.text.SimpleDateFormat
import java.util.Date
import java.text.ParseException
import java.util.Locale
import java.util.TimeZone

// Date as shown to the user: "dd.MM.yyyy"
object DateFormatter {

    private const val PATTERN = "dd.MM.yyyy"

    var timeZone: TimeZone = TimeZone.getDefault()

    private fun formatter() = SimpleDateFormat(PATTERN, Locale.getDefault()).also { it.timeZone = timeZone }

    @JvmStatic
    fun format(date: Date?): String = if (date == null) "" else formatter().format(date)

    // No date for an empty text (callers fall back with ?. / ?:); throws ParseException when it does not match
    @JvmStatic
    fun parse(date: String?): Date? {
        if (date.isNullOrEmpty()) return null
        return formatter().parse(date) ?: throw ParseException(date, 0)
    }
}
