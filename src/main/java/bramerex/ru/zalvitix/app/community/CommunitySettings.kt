package bramerex.ru.zalvitix.app.community


/** Config values of this module, filled by ApplicationSettingsParser. */
object CommunitySettings {
    @JvmField var SHOW_CLIENTS_GROUP_LESSON: Boolean = false
    @JvmField var SHOW_CLIENTS_IN_CLUB: Boolean = false
    @JvmField var FRIENDSHIP_AVAILABLE: Boolean = false
    @JvmField var SUBSCRIBERS_AVAILABLE: Boolean = false
    @JvmField var GREETINGS_AVAILABLE: Boolean = false
}
