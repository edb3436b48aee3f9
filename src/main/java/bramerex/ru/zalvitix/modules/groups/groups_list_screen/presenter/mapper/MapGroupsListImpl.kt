/*
 * Builds the groups screen rows. Club groups the client already belongs to are removed first. The
 * client's groups come first, and if any club groups remain, a spacer, a divider and a header come
 * before them. A 16-unit spacer always closes the list.
 */
package bramerex.ru.zalvitix.modules.groups.groups_list_screen.presenter.mapper

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity
import bramerex.ru.zalvitix.design_system.items.HeaderItem2
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem

class MapGroupsListImpl : MapGroupsList {

    override fun map(
        clientGroups: List<GroupEntity>,
        clubGroups: List<GroupEntity>,
    ): List<Any> {
        // Example: client [A] and club [A, B] leave club [B], giving rows [A, space, divider,
        // header, B, space]. With no client groups the club list is used unchanged.
        var finalClubGroups = clubGroups
        if (clientGroups.isNotEmpty()) {
            finalClubGroups = sortClubGroups(clubGroups, clientGroups)
        }

        return mutableListOf<Any>().apply {
            if (clientGroups.isNotEmpty() && finalClubGroups.isNotEmpty()) {
                addAll(clientGroups)
                add(EmptySpaceItem(16))
                add(LineDividerItem())
                add(
                    HeaderItem2(
                        ZalviTixApp.activityContext.getString(R.string.other_groups_header_text)
                    )
                )
                addAll(finalClubGroups)
            } else if (clientGroups.isNotEmpty()) {
                addAll(clientGroups)
            } else addAll(finalClubGroups)

            add(EmptySpaceItem(16))
        }
    }

    // Drops from the club groups the first match of each group the client already belongs to
    private fun sortClubGroups(
        clubGroups: List<GroupEntity>,
        clientGroups: List<GroupEntity>
    ): List<GroupEntity> {
        val newList = clubGroups.toMutableList()
        clientGroups.forEach { clientGroup ->
            newList.forEachIndexed { index, clubGroup ->
                if (clientGroup.id == clubGroup.id) {
                    newList.removeAt(index)
                    // The labelled return leaves the inner scan right after the removal, so the
                    // changed list is never iterated further; the next client group starts a fresh
                    // scan.
                    return@forEach
                }
            }
        }
        return newList
    }
}
