/*
 * One display row, with the price already formatted as text.
 */
package bramerex.ru.zalvitix.modules.history.trainings.mapper

data class HistoryTrainingItem(
    val icon: Int,
    val name: String,
    val trainer: String,
    val price: String
)
