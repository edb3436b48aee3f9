/*
 * One visit row: a ready-made time text and the club's name.
 */
package bramerex.ru.zalvitix.modules.history.visits.mapper

data class HistoryVisitItem(
    val time: String,
    val clubName: String
)
