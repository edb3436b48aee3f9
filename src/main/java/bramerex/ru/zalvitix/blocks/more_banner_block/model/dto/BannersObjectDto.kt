/*
 * Holds one banner object read from the banners key, rather than a list.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.dto

import com.google.gson.annotations.SerializedName

data class BannersObjectDto(
    @SerializedName("banners")
    val banners: BannersDto
)
