/*
 * Turns server DTOs and database rows into Notification entities, filling gaps with zero, an empty
 * string or false so the entity's non-null fields are always set.
 */
package bramerex.ru.zalvitix.modules.messages.model.mapper

import bramerex.ru.zalvitix.modules.messages.model.db.NotificationModel
import bramerex.ru.zalvitix.modules.messages.model.dto.NotificationDto
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.util.SimpleDateTimeSecondsFormatter

class NotificationMapperImpl : NotificationMapper {
    override fun mapDto(from: List<NotificationDto>): List<Notification> {
        return from.map {
            // A missing date becomes an empty string before parsing, so the entity's date is
            // whatever parse returns for it.
            Notification(it.id ?: 0,
                it.title ?: "",
                it.description ?: "",
                it.trainerId ?: "",
                SimpleDateTimeSecondsFormatter.parse(it.date ?: ""),
                it.isRead ?: false)
        }
    }

    /**
     * Database rows pass id, trainerId and isRead through unchanged, and the row's text fills
     * description.
     */
    override fun mapDbModel(from: List<NotificationModel>): List<Notification> {
        return from.map {
            Notification(it.id,
                it.title ?: "",
                it.text ?: "",
                it.trainerId,
                SimpleDateTimeSecondsFormatter.parse(it.date ?: ""),
                it.isRead)
        }
    }
}
