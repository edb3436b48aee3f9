/*
 * Contract for turning the diary's network DTO into its domain entity.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.mapper

import bramerex.ru.zalvitix.modules.notebook_progress.model.dto.ProgressDiaryDto
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.ProgressDiaryEntity

interface ProgressDiaryDtoMapper {
    fun map(dto: ProgressDiaryDto): ProgressDiaryEntity
}
