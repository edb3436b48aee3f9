package bramerex.ru.zalvitix.modules.history

/** Config values of this module, filled by ApplicationSettingsParser. */
object HistorySettings {
    @JvmField var SCREEN_TYPE: HistoryScreenType = HistoryScreenType.ALL
}
