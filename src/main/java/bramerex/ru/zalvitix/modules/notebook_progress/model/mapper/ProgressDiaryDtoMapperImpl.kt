/*
 * Converts a progress diary DTO into an entity. Each note gets a sequential id, a missing text
 * field becomes an empty string, and a missing date becomes the time of mapping.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.mapper

import java.util.Date
import bramerex.ru.zalvitix.modules.notebook_progress.model.dto.NoteDto
import bramerex.ru.zalvitix.modules.notebook_progress.model.dto.ProgressDiaryDto
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.NoteEntity
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.ProgressDiaryEntity

class ProgressDiaryDtoMapperImpl : ProgressDiaryDtoMapper {

    // Running id given to each mapped note, kept across calls
    private var count = 0

    /**
     * A null notes list gives an entity with an empty list instead of failing.
     */
    override fun map(dto: ProgressDiaryDto): ProgressDiaryEntity =
        ProgressDiaryEntity(dto.notes?.map { mapNote(it) } ?: listOf())

    /**
     * Ids carry on from earlier calls on the same instance: two calls that map three notes each
     * give ids 0–2, then 3–5.
     */
    private fun mapNote(it: NoteDto): NoteEntity =
        NoteEntity(
            count++,
            it.lessonName ?: "",
            it.lessonStartTime ?: "",
            it.lessonEndTime ?: "",
            it.lessonTag ?: "",
            it.lessonDescription ?: "",
            it.color ?: "",
            it.trainerName ?: "",
            it.trainerLastName ?: "",
            it.trainerImage ?: "",
            it.trainerPosition ?: "",
            it.date ?: Date(),
            it.recommendation ?: ""
        )
}
