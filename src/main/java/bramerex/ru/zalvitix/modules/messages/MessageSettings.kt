package bramerex.ru.zalvitix.modules.messages

/** Config values of this module, filled by ApplicationSettingsParser. */
object MessageSettings {
    @JvmField var BADGE_BACKGROUND_COLOR: Int = 0xFFE53935.toInt()
    @JvmField var BADGE_TEXT_COLOR: Int = 0xFFFFFFFF.toInt()
    @JvmField var INFO_TEXT_COLOR: Int = 0xFF9E9E9E.toInt()
}
