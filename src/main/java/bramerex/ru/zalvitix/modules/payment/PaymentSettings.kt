/*
 * Process-wide mutable payment flags and symbols. @JvmField lets Java code read and write them as
 * plain static fields.
 */
package bramerex.ru.zalvitix.modules.payment

/** Config values of this module, filled by ApplicationSettingsParser. */
object PaymentSettings {
    @JvmField var CURRENCY_SYMBOL: String = "\u20BD"
    /**
     * Empty until set. PrePaymentInteractorImpl falls back to it when a legal entity has no
     * security link of its own.
     */
    @JvmField var SECURITY_LINK: String = ""
    @JvmField var BONUS_SYMBOL: String = "B"
    @JvmField var IS_PAYMENT_BY_CARD_AVAILABLE: Boolean = true
    @JvmField var IS_PAYMENT_BY_DEPOSIT_AVAILABLE: Boolean = false
    @JvmField var ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT: Boolean = false
    @JvmField var IS_GOODS_PAYMENT_AVAILABLE: Boolean = true
    @JvmField var HIDE_DEPOSIT_BALANCE: Boolean = false
    @JvmField var ALLOW_RECURRENTS: Boolean = false
    @JvmField var PRICE_TYPES: Boolean = false
    @JvmField var MARKETING_PROMOTIONS: Boolean = false
    @JvmField var ALLOW_BUY_FREE_SERVICES: Boolean = false
    @JvmField var IS_EMAIL_CHECK: Boolean = false
}
