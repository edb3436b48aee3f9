/*
 * Gson model for the diary payload; notes stays null when absent from the JSON.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.dto

import com.google.gson.annotations.SerializedName

data class ProgressDiaryDto(
    @SerializedName("notes")
    val notes: List<NoteDto>?
)
