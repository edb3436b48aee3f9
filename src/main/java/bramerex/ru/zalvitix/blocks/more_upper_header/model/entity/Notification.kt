/*
 * Holds one notification in mutable properties; only date may be null.
 */
package bramerex.ru.zalvitix.blocks.more_upper_header.model.entity

data class Notification (
    var id : Int,
    var title: String,
    var description: String,
    var date: String?,
    var isRead: Boolean
)
