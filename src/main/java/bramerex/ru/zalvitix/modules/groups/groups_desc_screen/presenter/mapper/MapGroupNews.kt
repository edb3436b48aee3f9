/*
 * Flattens a group's news posts into feed items, each headed by the group's image.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.mapper

import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity.GroupNewsEntity

interface MapGroupNews {
    fun map(newsList: List<GroupNewsEntity>, groupImageUrl: String): List<Any>
}
