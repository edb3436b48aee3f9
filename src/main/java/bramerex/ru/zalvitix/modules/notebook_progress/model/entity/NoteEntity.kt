package bramerex.ru.zalvitix.modules.notebook_progress.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/** A note of the training notebook: a lesson with the coach's description and recommendation. */
@Parcelize
data class NoteEntity(
    val id: Int,
    val lessonName: String,
    val lessonStartTime: String,
    val lessonEndTime: String,
    val lessonTag: String,
    val lessonDescription: String,
    val color: String,
    val trainerName: String,
    val trainerLastName: String,
    val trainerImage: String,
    val trainerPosition: String,
    val date: Date,
    val recommendation: String
) : Parcelable
