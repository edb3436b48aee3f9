/*
 * Entry point the view uses to ask for its memberships.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.presenter

interface MembershipsBlockPresenter {
    fun requestMemberships()
}
