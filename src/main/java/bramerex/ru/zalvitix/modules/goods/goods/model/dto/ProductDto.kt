/*
 * Gson model of a product. Every field is nullable, so a missing or null JSON key decodes to null,
 * and CategoriesDtoMapperImpl.mapProduct supplies the defaults. Both prices arrive as floats.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.dto

import com.google.gson.annotations.SerializedName

data class ProductDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("need_verification") val needVerification: Boolean?,
    @SerializedName("category") val category: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("old_price") val oldPrice: Float?,
    @SerializedName("price") val price: Float?,
    @SerializedName("is_membership") val isMembership: Boolean?,
    @SerializedName("is_recurrent") val isRecurrent: Boolean?,
    @SerializedName("is_promotion") val isPromotion: Boolean?,
    @SerializedName("employees") val employees: List<String>?,
    @SerializedName("tin") val tin: String?
)
