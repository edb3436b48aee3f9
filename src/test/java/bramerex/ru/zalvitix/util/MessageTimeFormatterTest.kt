package bramerex.ru.zalvitix.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class MessageTimeFormatterTest {

    /** The chat shows a message's time as the hours and minutes it was created at (HH:mm). */
    @Test
    fun theTimeOfAMessageIsTheHourAndMinuteItWasCreated() {
        // The formatter and the calendar use the same zone, so 07:45 is the expected text whatever
        // the JVM's default zone is.
        SimpleDateTimeMinutesFormatter.timeZone = TimeZone.getTimeZone("Europe/Moscow")
        val createdAt = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow")).apply { set(2020, Calendar.JANUARY, 5, 7, 45) }

        assertEquals("07:45", MessageTimeFormatter.MessageTimeFormatterImpl().getFormattedTimeText(createdAt))
    }
}
