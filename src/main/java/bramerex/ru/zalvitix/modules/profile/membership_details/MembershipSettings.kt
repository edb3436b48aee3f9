package bramerex.ru.zalvitix.modules.profile.membership_details


/** Config values of this module, filled by ApplicationSettingsParser. */
object MembershipSettings {
    @JvmField var SHOW_FREEZE_TEXT: Boolean = false
    @JvmField var CLUB_CARD_COLOR: Int = 0xFFFFFFFF.toInt()
    @JvmField var TITLE: String = ""
    @JvmField var IS_HAS_QR_CODE: Boolean = false
}
