package bramerex.ru.zalvitix.blocks.notifications.model.dto

/**
 * ### DTO/Entity об уведомлениях
 */
data class NotificationsDataDto(val a: Int)
