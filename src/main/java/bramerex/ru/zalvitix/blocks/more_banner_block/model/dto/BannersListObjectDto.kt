/*
 * Holds a list of banners read from the JSON banners key, or null when that key is absent.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.dto

import com.google.gson.annotations.SerializedName

data class BannersListObjectDto(
    @SerializedName("banners")
    val banners: List<BannersDto>? = null
)
