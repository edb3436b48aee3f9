/*
 * Contract for a presenter that requests the club's groups.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block.presenter

interface MoreGroupsBlockPresenter {
    fun getClubAllGroups()
}
