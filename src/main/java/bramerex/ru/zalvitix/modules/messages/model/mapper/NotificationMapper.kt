/*
 * Builds Notification entities from either the network DTOs or the stored database models, so
 * screens get one type from both sources.
 */
package bramerex.ru.zalvitix.modules.messages.model.mapper

import bramerex.ru.zalvitix.modules.messages.model.db.NotificationModel
import bramerex.ru.zalvitix.modules.messages.model.dto.NotificationDto
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification

interface NotificationMapper {
    fun mapDto(from: List<NotificationDto>): List<Notification>
    fun mapDbModel(from: List<NotificationModel>): List<Notification>
}
