/*
 * Gives the chat message view its time text as characters 11 to 15 of
 * SimpleDateTimeMinutesFormatter's output for the message time.
 */
package bramerex.ru.zalvitix.util

import com.github.bassaer.chatmessageview.util.ITimeFormatter

import java.util.Calendar

interface MessageTimeFormatter: ITimeFormatter {

    class MessageTimeFormatterImpl: MessageTimeFormatter {
        override fun getFormattedTimeText(createdAt: Calendar): String {
            return SimpleDateTimeMinutesFormatter.format(createdAt.time).substring(11, 16)
        }
    }
}
