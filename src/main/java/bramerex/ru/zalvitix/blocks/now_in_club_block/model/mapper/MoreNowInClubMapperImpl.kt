/*
 * Converts nullable client DTOs into non-null entities, putting an empty string for each missing
 * text value and zero for a missing number. The single-client conversion also builds the display
 * name. The list conversion applies it to each element in order, and the count conversion stands
 * apart.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block.model.mapper

import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientsCountEntity
import bramerex.ru.zalvitix.dataFromKmm.club_clients.ClubClientsCountDto
import bramerex.ru.zalvitix.dataFromKmm.club_clients.ClubClientsDto

class MoreNowInClubMapperImpl : MoreNowInClubMapper {
    override fun map(from: ClubClientsDto): ClubClientEntity {
        return ClubClientEntity(
                id = from.id ?: "",
                clubId = from.clubId ?: 0,
                // the placeholder last name is not appended to the display name
                name = if (from.lastName == null || from.lastName == "Тайный спортсмен") {
                    from.name ?: ""
                } else {
                    // Otherwise first and last name are joined with a space, e.g. Ivan and Petrov
                    // give "Ivan Petrov"; the lastName field below still keeps the raw value,
                    // placeholder included.
                    from.name + " " + (from.lastName ?: "")
                },
                lastName = from.lastName ?: "",
                image_url = from.imageUrl ?: ""
        )
    }

    override fun mapList(from: List<ClubClientsDto>): List<ClubClientEntity> {
        return from.map { map(it) }
    }

    override fun mapCount(from: ClubClientsCountDto): ClubClientsCountEntity {
        return ClubClientsCountEntity(count = from.count ?: 0)
    }
}
