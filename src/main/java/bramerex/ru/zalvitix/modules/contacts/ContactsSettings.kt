package bramerex.ru.zalvitix.modules.contacts


/** Config values of this module, filled by ApplicationSettingsParser. */
object ContactsSettings {
    @JvmField var SHOULD_HIDE_TEXT_ON_IMAGE: Boolean = false
    @JvmField var TITLE: String = "Contacts"
    @JvmField var TITLES_LIST: HashMap<String, String> = hashMapOf()
}
