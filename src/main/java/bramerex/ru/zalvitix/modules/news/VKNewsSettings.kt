package bramerex.ru.zalvitix.modules.news

/** Config values of this module, filled by ApplicationSettingsParser. */
object VKNewsSettings {
    @JvmField var SHARE_TEXT: String = ""
    @JvmField var DISABLE_POST_AVATAR: Boolean = false
    @JvmField var POST_ICON_WIDTH: Int = 40
    @JvmField var POST_ICON_HEIGHT: Int = 40
    @JvmField var USE_FACEBOOK_INSTEAD_OF_VK: Boolean = false
    @JvmField var ACCESS_TOKEN: String = ""
    @JvmField var USER_ACCESS_TOKEN: String = ""
    /** a font resource for the club's name in the contacts, 0 for the default font */
    @JvmField var CONTACT_CLUB_FONT: Int = 0
}
