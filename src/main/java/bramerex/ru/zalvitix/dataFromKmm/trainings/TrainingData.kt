/*
 * One training entry: date and times as strings, status flags, its coach and an integer
 * availability.
 */
package bramerex.ru.zalvitix.dataFromKmm.trainings

/**
 * No field is nullable, so every training needs a CoachData and string values for all its text
 * fields.
 */
data class TrainingData(
    val name: String,
    val date: String,
    val startTime: String,
    val endTime: String,
    val appointmentId: String,
    val serviceId: String,
    val isCancelled: Boolean,
    val commercial: Boolean,
    val clientRecorded: Boolean,
    val place: String,
    val isApproved: Boolean,
    val coach: CoachData,
    val type: String,
    val color: String,
    val description: String,
    val availability: Int,
    val isClientInWaitingList: Boolean
)
