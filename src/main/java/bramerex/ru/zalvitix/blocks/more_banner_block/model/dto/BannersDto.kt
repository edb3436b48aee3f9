/*
 * Gson maps one banner's JSON keys onto these fields through the SerializedName names. Every field
 * is nullable and defaults to null, so a missing key leaves its field null.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.dto

import com.google.gson.annotations.SerializedName

data class BannersDto(
    @SerializedName("banner_id")
    val id: Int? = null,
    @SerializedName("club")
    val club: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("redirect_url")
    val redirectUrl: String? = null,
    @SerializedName("banner_url")
    val bannerUrl: String? = null,
    @SerializedName("trainer_id")
    val trainerId: String? = null,
    @SerializedName("service_id")
    val serviceId: String? = null,
    @SerializedName("screen_id")
    val screenId: String? = null
)
