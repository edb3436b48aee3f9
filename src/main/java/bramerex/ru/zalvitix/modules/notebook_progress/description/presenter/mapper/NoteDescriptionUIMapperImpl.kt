/*
 * Turns a stored note entity into a ready-to-bind description item with colors, formatted date and
 * styled text. `map` is the only entry point: it works out a solid note color and a faded copy,
 * then fills the item through private helpers. The description helper renders the lesson
 * description as HTML. The recommendation helper builds text with a bold, colored label. Empty
 * strings produce a blank styled string rather than null. The context is used only to resolve the
 * label color resource.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.mapper

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import java.util.Date

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.NoteEntity
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter

class NoteDescriptionUIMapperImpl(private val context: Context) : NoteDescriptionUIMapper {
    override fun map(entity: NoteEntity): NoteDescriptionItem {
        // An empty color string falls back to the app's primary color. Any other value goes to
        // `Color.parseColor`, which throws on a string it cannot parse.
        val noteColor = if (entity.color.isEmpty()) Settings.COLOR_PRIMARY else Color.parseColor(entity.color)
        // Alpha 51 of 255 keeps the same RGB at about 20% opacity, e.g. opaque red 0xFFFF0000
        // becomes 0x33FF0000.
        val noteColorFiltered = Color.argb(51,
            Color.red(noteColor), Color.green(noteColor), Color.blue(noteColor))

        return NoteDescriptionItem(
            entity.lessonName,
            entity.lessonStartTime,
            entity.lessonEndTime,
            entity.lessonTag,
            getDescription(entity.lessonDescription),
            noteColor,
            noteColorFiltered,
            "${entity.trainerName} ${entity.trainerLastName}",
            entity.trainerImage,
            entity.trainerPosition,
            getLessonDate(entity.date),
            getRecommendation(entity.recommendation)
        )
    }

    private fun getRecommendation(recommendation: String): SpannableString {
        return if (recommendation.isNotEmpty()) {
            spannableText("Рекомендации:", recommendation)
        } else {
            spannableText("", "")
        }
    }

    private fun getLessonDate(date: Date): String {
        return try {
            // Any exception from the formatter, including the null assertion failing, yields an
            // empty date string.
            MonthNameAndDateFormatter.format(date)!!
        } catch (e: Exception) {
            ""
        }
    }

    private fun getDescription(lessonDescription: String): SpannableString {
        return if (lessonDescription.isNotEmpty()) {
            // Compact mode puts block elements on single line breaks; the result is copied into a
            // SpannableString so both branches return the same type.
            SpannableString(HtmlCompat.fromHtml(lessonDescription, HtmlCompat.FROM_HTML_MODE_COMPACT))
        } else {
            spannableText("", "")
        }
    }

    /**
     * Builds "label text" with one space between them; only the first label.length characters get
     * the color and bold spans. With both arguments empty, the result is a single space.
     */
    private fun spannableText(label: String, text: String): SpannableString {
        return SpannableString("$label $text").apply {
            //красим подстроку label
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.textDayBlack500NightWhite500)),
                0,
                label.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //делаем подстроку label жирной
            setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
