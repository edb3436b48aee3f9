package bramerex.ru.zalvitix.util

import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MessageTimeFormatterTest {

    /** The chat shows a message's time as hours and minutes of the moment it is shown (HH:mm). */
    @Test
    fun theTimeOfAMessageIsTheHourAndMinuteOfNow() {
        SimpleDateTimeMinutesFormatter.timeZone = TimeZone.getTimeZone("Europe/Moscow")
        val createdAt = Calendar.getInstance().apply { set(2020, Calendar.JANUARY, 5, 7, 45) }
        val clock = SimpleDateFormat("HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("Europe/Moscow") }

        val before = clock.format(Date())
        val shown = MessageTimeFormatter.MessageTimeFormatterImpl().getFormattedTimeText(createdAt)
        val after = clock.format(Date())

        assertTrue(shown.matches(Regex("\\d\\d:\\d\\d")))
        assertTrue("$shown is now", shown == before || shown == after)
    }
}
