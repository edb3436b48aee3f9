/*
 * Holds a nullable unread count that only this class can set.
 */
package bramerex.ru.zalvitix.blocks.more_upper_header.model.dto

class UnreadNotificationsCount {

    var count: Int? = null
        private set

}
