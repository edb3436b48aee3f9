/*
 * Holds one note's description for display as mutable, non-null properties, with the description
 * and recommendation already styled as SpannableString.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item

import android.text.SpannableString

/**
 * Here color and tint are Ints, while NoteDto keeps color as raw text.
 */
data class NoteDescriptionItem (
        var lessonName: String,
        var lessonStartTime: String,
        var lessonEndTime: String,
        var lessonTag: String,
        var lessonDescription: SpannableString,
        var color: Int,
        var tint: Int,
        var trainerFullName: String,
        var trainerImage: String,
        var trainerPosition: String,
        var date: String,
        var recommendation: SpannableString
)
