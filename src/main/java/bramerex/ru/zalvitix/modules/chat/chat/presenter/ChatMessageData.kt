/*
 * Holds one chat message: its text, whether the current user sent it, and when it was sent. equals
 * and hashCode use all three fields, so two instances with the same text, side and date count as
 * equal.
 */
package bramerex.ru.zalvitix.modules.chat.chat.presenter

import java.util.Date

class ChatMessageData(text: String, isMyMessage: Boolean, date: Date) {
    var text: String = ""
    var isMyMessage: Boolean = true
    var date: Date = Date()

    init {
        this.text = text
        this.isMyMessage = isMyMessage
        this.date = date
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatMessageData

        if (text != other.text) return false
        if (isMyMessage != other.isMyMessage) return false
        if (date != other.date) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, with the multiplier 31, so equal
     * messages always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + isMyMessage.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }


}
