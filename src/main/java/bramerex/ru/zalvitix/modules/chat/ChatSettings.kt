/*
 * Mutable ARGB colors of chat bubbles, message text and times, read by ChatMessagesAdapter on each
 * bind.
 */
package bramerex.ru.zalvitix.modules.chat


/** Config values of this module, filled by ApplicationSettingsParser. */
object ChatSettings {
    /**
     * These hex literals exceed Int.MAX_VALUE, so Kotlin types them as Long, and toInt() keeps the
     * 32 bits as a negative Int.
     */
    @JvmField var OUTGOING_MESSAGES_BUBBLE_COLOR: Int = 0xFFFFB300.toInt()
    @JvmField var INCOMING_MESSAGES_BUBBLE_COLOR: Int = 0xFFEEEEEE.toInt()
    @JvmField var OUTGOING_MESSAGE_TEXT_COLOR: Int = 0xFFFFFFFF.toInt()
    @JvmField var INCOMING_MESSAGE_TEXT_COLOR: Int = 0xFF000000.toInt()
    @JvmField var INCOMING_TIME_COLOR: Int = 0xFF9E9E9E.toInt()
    @JvmField var OUTGOING_TIME_COLOR: Int = 0xFFEEEEEE.toInt()
}
