/*
 * A promotion as the screen shows it; JvmField lets Java read the values as fields.
 */
package bramerex.ru.zalvitix.modules.promotions.presenter

class PromotionData(
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val imageUrl: String,
    @JvmField val url: String,
    @JvmField val managerId: Int,
    @JvmField val callToActionText: String?
)
