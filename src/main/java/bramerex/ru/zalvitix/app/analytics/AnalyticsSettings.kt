package bramerex.ru.zalvitix.app.analytics


/** Config values of this module, filled by ApplicationSettingsParser. */
object AnalyticsSettings {
    @JvmField var API_KEY: String = ""
    @JvmField var CLUB_NAME_PROFILE_ATTRIBUTE: String = "club_name"
    /** how long a Yandex Metrica device id is kept, ms */
    @JvmField var LIFE_PERIOD: Long = 24 * 60 * 60 * 1000L
}
