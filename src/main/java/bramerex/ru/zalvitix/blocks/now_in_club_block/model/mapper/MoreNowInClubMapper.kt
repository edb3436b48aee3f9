/*
 * Converts club client DTOs into entities: one client, a whole list, or the response that carries
 * only the number of clients in the club.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block.model.mapper

import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientsCountEntity
import bramerex.ru.zalvitix.dataFromKmm.club_clients.ClubClientsCountDto
import bramerex.ru.zalvitix.dataFromKmm.club_clients.ClubClientsDto

interface MoreNowInClubMapper {
    fun map(from: ClubClientsDto): ClubClientEntity
    fun mapList(from: List<ClubClientsDto>): List<ClubClientEntity>
    fun mapCount(from: ClubClientsCountDto): ClubClientsCountEntity
}
