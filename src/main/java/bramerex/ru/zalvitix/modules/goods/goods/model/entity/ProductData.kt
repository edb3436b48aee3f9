/*
 * Mutable Parcelable product model. The secondary constructor builds one from a Product, and the
 * fields Product lacks keep their defaults: available, attributes, isPlanned, isService,
 * isCategory, images, isSendToFamily and isPurchased.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A product or service of the shop as the screens show it. */
@Parcelize
data class ProductData(
    var id: String = "",
    var name: String = "",
    var description: String = "",
    var needVerification: Boolean = false,
    var category: String = "",
    var imageUrl: String = "",
    var daysCount: String = "",
    var oldPrice: String = "",
    var price: Float = 0f,
    var isMembership: Boolean = false,
    var available: String = "",
    var attributes: String = "",
    var isPlanned: Boolean = false,
    var isRecurrent: Boolean = false,
    var isService: Boolean = false,
    var isCategory: Boolean = false,
    var images: List<String> = emptyList(),
    var isPromotion: Boolean = false,
    var isSendToFamily: Boolean = false,
    var employees: List<String> = emptyList(),
    var tin: String = "",
    var isPurchased: Boolean = false
) : Parcelable {

    /**
     * employees is copied with toList, so later changes to the Product's list do not reach this
     * object; duration goes into daysCount.
     */
    constructor(product: Product) : this(
        id = product.id,
        name = product.name,
        description = product.description,
        needVerification = product.needVerification,
        category = product.category,
        imageUrl = product.imageUrl,
        daysCount = product.duration,
        oldPrice = product.oldPrice,
        price = product.price,
        isMembership = product.isMembership,
        isRecurrent = product.isRecurrent,
        isPromotion = product.isPromotion,
        employees = product.employees.toList(),
        tin = product.tin
    )
}
