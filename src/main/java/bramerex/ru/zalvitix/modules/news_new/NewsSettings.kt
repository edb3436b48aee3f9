package bramerex.ru.zalvitix.modules.news_new

/** Config values of this module, filled by ApplicationSettingsParser. */
object NewsSettings {
    @JvmField var MORE_BUTTON_COLOR: Int = 0xFFFFB300.toInt()
    @JvmField var SELECT_CLUB_BUTTON: Boolean = false
}
