/*
 * Domain form of the diary: its notes, which may be null.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.entity

data class ProgressDiaryEntity(
    val notes: List<NoteEntity>?
)
