package bramerex.ru.zalvitix.modules.form


/** Config values of this module, filled by ApplicationSettingsParser. */
object FormSettings {
    @JvmField var COUNTRY_CODE: String = "+7"
    @JvmField var TITLE: String = ""
    /** the phone input mask after the country code */
    @JvmField var PHONE_FORMAT: String = " ([000]) [000]-[00]-[00]"
}
