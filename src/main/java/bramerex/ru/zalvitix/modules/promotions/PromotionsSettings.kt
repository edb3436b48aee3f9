package bramerex.ru.zalvitix.modules.promotions

/** Config values of this module, filled by ApplicationSettingsParser. */
object PromotionsSettings {
    @JvmField var TITLE: String = "Promotions"
    @JvmField var SHARE_LINK: String = ""
    @JvmField var SHARE_TEXT: String = ""
    /** the admin's chat room, found when "ask the admin" is used */
    @JvmField var ADMIN_ID: Int = 0
}
