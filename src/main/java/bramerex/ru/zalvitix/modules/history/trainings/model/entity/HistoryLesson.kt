/*
 * Domain lesson in which only the price may be absent.
 */
package bramerex.ru.zalvitix.modules.history.trainings.model.entity

import java.util.Date

data class HistoryLesson(
    val date: Date,
    val name: String,
    val trainerName: String,
    val type: String,
    val price: Float?


)
