/*
 * Contract for turning the client's groups and the club's groups into one mixed-type list of
 * screen rows.
 */
package bramerex.ru.zalvitix.modules.groups.groups_list_screen.presenter.mapper

import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.entity.GroupEntity

interface MapGroupsList {

    fun map(
        clientGroups: List<GroupEntity>,
        clubGroups: List<GroupEntity>,
    ): List<Any>
}
