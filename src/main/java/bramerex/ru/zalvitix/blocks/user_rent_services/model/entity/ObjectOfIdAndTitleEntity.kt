/*
 * An immutable id and title pair, both non-null strings, compared by value because it is a data
 * class.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services.model.entity

data class ObjectOfIdAndTitleEntity(
    val id: String,
    val title: String
)
