/*
 * Maps banner DTOs to BannerData, replacing nulls with 0 or empty strings.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper

import bramerex.ru.zalvitix.blocks.more_banner_block.model.dto.BannersDto
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData

class BannerMapperImpl : BannerMapper {

    /**
     * The screen id arrives as text and is parsed: "7" gives 7, while null or non-numeric text
     * gives 0.
     */
    override fun map(from: BannersDto) = BannerData(
        id = from.id ?: 0,
        club = from.club ?: "",
        name = from.name ?: "",
        redirectUrl = from.redirectUrl ?: "",
        bannerUrl = from.bannerUrl ?: "",
        trainerId = from.trainerId ?: "",
        serviceId = from.serviceId ?: "",
        screenId = from.screenId?.toIntOrNull() ?: 0
    )

    override fun mapBanners(from: List<BannersDto>): List<BannerData> = from.map { map(it) }
}
