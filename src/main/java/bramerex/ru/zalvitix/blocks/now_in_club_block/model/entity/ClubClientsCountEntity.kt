/*
 * Wraps a client count; the mapper stores zero when the count is missing.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity

data class ClubClientsCountEntity(var count: Int)
