/*
 * Holds a single integer count of clients as a data class.
 */
package bramerex.ru.zalvitix.app.menu.model.dto

data class ClientsCount(val count: Int)
