/*
 * Maps employee DTOs into CoachData: lists of current or obsolete DTOs, the latter from
 * TeamApiService.getTeam, or a single CoachDto.
 */
package bramerex.ru.zalvitix.modules.team.team.model.mapper

import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDto
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDtoObsolete
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface EmployeesMapper {
    fun map(from: List<CoachDto>): List<CoachData>
    fun mapObsolete(from: List<CoachDtoObsolete>): List<CoachData>
    fun map(from: CoachDto): CoachData
}
