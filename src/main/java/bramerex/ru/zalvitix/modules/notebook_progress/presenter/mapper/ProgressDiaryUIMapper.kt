/*
 * Flattens the diary into one row list of spacers, headers and note items, and resolves each
 * note's color and trainer name for display.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.presenter.mapper

import android.graphics.Color
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.NoteEntity
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.ProgressDiaryEntity
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.item.NoteItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter

/** The notes grouped by month and year (newest first), each group under a header. */
class ProgressDiaryUIMapper {

    /**
     * Each group yields a spacer of 16, its header, then its notes; two months give spacer,
     * header, notes, spacer, header, notes.
     */
    fun map(entity: ProgressDiaryEntity): List<Any> {
        val result = mutableListOf<Any>()
        // Sorting before grouping matters: groupBy keeps keys in first-seen order, so groups come
        // out newest first and notes stay newest first inside each group. A null label puts the
        // note under an empty header.
        entity.notes.orEmpty()
            .sortedByDescending { it.date }
            .groupBy { MonthNameAndDateFormatter.format(it.date) ?: "" }
            .forEach { (day, notes) ->
                result.add(EmptySpaceItem(16))
                result.add(HeaderItem(day))
                notes.forEach { result.add(mapNote(it, day)) }
            }
        return result
    }

    private fun mapNote(note: NoteEntity, date: String): NoteItem {
        // An empty color string, or one that Color.parseColor rejects, falls back to the primary
        // color.
        val color = try {
            if (note.color.isEmpty()) Settings.COLOR_PRIMARY else Color.parseColor(note.color)
        } catch (e: IllegalArgumentException) {
            Settings.COLOR_PRIMARY
        }
        return NoteItem(
            note.id,
            note.lessonName,
            note.lessonStartTime,
            note.lessonEndTime,
            note.lessonTag,
            note.lessonDescription,
            color,
            "${note.trainerName} ${note.trainerLastName}".trim(),
            note.trainerImage,
            note.trainerPosition,
            date,
            note.recommendation
        )
    }
}
