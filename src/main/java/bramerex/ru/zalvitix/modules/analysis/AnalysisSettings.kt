package bramerex.ru.zalvitix.modules.analysis


/** Config values of this module, filled by ApplicationSettingsParser. */
object AnalysisSettings {
    @JvmField var TITLE: String = "Analyses"
    @JvmField var EMPTY_TEXT: String = ""
    @JvmField var TITLES_LIST: HashMap<String, String> = hashMapOf()
}
