/*
 * Holds payment settings that Gson decodes from JSON, with one nullable property per key, so a key
 * missing from the payload leaves its property null. The class has no logic, and callers read the
 * fields directly.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names need not match the keys. For example, allowMembershipFromDepositPayment is read
 * from allow_membership_deposit_payment, so renaming a property keeps its JSON binding.
 */
data class Payment(
    @SerializedName("currency_symbol")
    val currencySymbol: String?,
    @SerializedName("security_link")
    val securityLink: String?,
    @SerializedName("bonus_symbol")
    val bonusSymbol: String?,
    @SerializedName("is_payment_by_card_available")
    val isPaymentByCardAvailable: Boolean?,
    @SerializedName("is_payment_by_deposit_available")
    val isPaymentByDepositAvailable: Boolean?,
    @SerializedName("allow_membership_deposit_payment")
    val allowMembershipFromDepositPayment: Boolean?,
    @SerializedName("is_goods_payment_available")
    val isGoodsPaymentAvailable: Boolean?,
    @SerializedName("hide_deposit_balance")
    val hideDepositBalance: Boolean?,
    @SerializedName("allow_recurrents")
    val allowRecurrents: Boolean?,
    @SerializedName("price_types")
    val priceTypes: Boolean?,
    @SerializedName("marketing_promotions")
    val marketingPromotions: Boolean?,
    @SerializedName("allow_buy_free_services")
    val allowBuyFreeServices: Boolean?,
    @SerializedName("is_email_check")
    val isEmailCheck: Boolean?
)
