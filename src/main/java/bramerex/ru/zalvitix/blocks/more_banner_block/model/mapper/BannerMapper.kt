/*
 * Contract for turning banner DTOs into BannerData, one at a time or as a list.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper

import bramerex.ru.zalvitix.blocks.more_banner_block.model.dto.BannersDto
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData

interface BannerMapper {
    fun map(from: BannersDto): BannerData
    fun mapBanners(from: List<BannersDto>): List<BannerData>
}
