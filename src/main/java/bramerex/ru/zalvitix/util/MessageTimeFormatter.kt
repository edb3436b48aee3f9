package bramerex.ru.zalvitix.util

import com.github.bassaer.chatmessageview.util.ITimeFormatter

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

interface MessageTimeFormatter: ITimeFormatter {

    class MessageTimeFormatterImpl: MessageTimeFormatter {
        override fun getFormattedTimeText(createdAt: Calendar): String {
            return SimpleDateTimeMinutesFormatter.format(createdAt.time).substring(11, 16)
        }

        private fun format(): String {
            val cal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
            val date = SimpleDateTimeMinutesFormatter.format(cal.time)
            val hour = date.substring(11, 16)
            return hour
        }
    }
}
