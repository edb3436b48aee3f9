/*
 * Mutable global values for the More screen's title, logo size and name map. Each keeps the
 * default shown here until it is overwritten.
 */
package bramerex.ru.zalvitix.app.menu

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LocalizedString

/** Config values of this module, filled by ApplicationSettingsParser. */
object MoreSettings {
    @JvmField var MORE_TITLE: LocalizedString = LocalizedString(ru = "Ещё", en = "More")
    /**
     * A logo size of 0 is the value until the config supplies one.
     */
    @JvmField var LOGO_WIDTH: Int = 0
    @JvmField var LOGO_HEIGHT: Int = 0
    @JvmField var NAMES_LIST: HashMap<String, String> = hashMapOf()
}
