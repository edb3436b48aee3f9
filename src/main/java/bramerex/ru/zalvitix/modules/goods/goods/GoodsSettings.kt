/*
 * @JvmField exposes each value to Java as a plain static field. The values shown are defaults that
 * stay in place until settings replace them.
 */
package bramerex.ru.zalvitix.modules.goods.goods


/** Config values of this module, filled by ApplicationSettingsParser. */
object GoodsSettings {
    @JvmField var CATEGORIES_TITLE: String = "Shop"
    @JvmField var PRODUCTS_TITLE: String = "Products"
    @JvmField var CURRENCY_NAME: String = "rub."
    @JvmField var EMPTY_GOODS_LIST: String = "No goods yet"
    @JvmField var USE_GRID: Boolean = false
    @JvmField var RECURRENT_AGREEMENT_FIRST_PART: String = "I agree to the "
    @JvmField var RECURRENT_AGREEMENT_SECOND_PART: String = "terms of recurring payments"
}
