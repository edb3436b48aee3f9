/*
 * Two chat time formatters share TimeFormatter: one sets its zone to GMT before formatting, and
 * the other formats with whatever zone TimeFormatter currently holds.
 */
package bramerex.ru.zalvitix.util

import java.util.Calendar
import java.util.TimeZone

interface IChatTimeFormatter {
    fun format(createdAt: Calendar): String?
    class GmtTimeFormatter : IChatTimeFormatter {
        override fun format(createdAt: Calendar): String {
            val formatter = TimeFormatter
            formatter.timeZone = TimeZone.getTimeZone("GMT")
            return formatter.format(createdAt.time)
        }
    }

    class LocaleTimeFormatter : IChatTimeFormatter {

        override fun format(createdAt: Calendar): String? {
            return TimeFormatter.format(createdAt.time)
        }
    }
}
