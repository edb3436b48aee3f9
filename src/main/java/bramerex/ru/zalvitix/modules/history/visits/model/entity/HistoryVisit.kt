/*
 * A visit with its date and its enter, exit and club texts, none of them null.
 */
package bramerex.ru.zalvitix.modules.history.visits.model.entity

import java.util.Date

data class HistoryVisit(
    val date: Date,
    val enterTime: String,
    val exitTime: String,
    val clubName: String
)
