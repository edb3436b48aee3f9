package bramerex.ru.zalvitix.modules.profile.login


/** Config values of this module, filled by ApplicationSettingsParser. */
object SmsLoginSettings {
    @JvmField var USE_TELEGRAM: Boolean = false
    @JvmField var MINIMUM_SYMBOLS_COUNT: Int = 4
    @JvmField var MAXIMUM_SYMBOLS_COUNT: Int = 4
    @JvmField var DESCRIPTION: String = "Enter your phone number: we will send you a code"
    @JvmField var GET_SMS_CODE_TEXT: String = "Get the code"
    @JvmField var SEND_TEXT: String = "Send"
}
