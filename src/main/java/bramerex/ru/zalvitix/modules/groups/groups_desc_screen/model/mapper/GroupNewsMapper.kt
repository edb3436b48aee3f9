/*
 * Declares how group news DTOs (single items, lists and a paged response) are turned into
 * presenter entities.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.mapper

import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.dto.GroupNewsDto
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.dto.GroupNewsResponseDto
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity.GroupNewsEntity
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity.GroupNewsResponseEntity

interface GroupNewsMapper {
    fun mapGroupNewsDto(from: GroupNewsDto): GroupNewsEntity
    fun mapGroupNewsDtoList(from: List<GroupNewsDto>): List<GroupNewsEntity>
    /**
     * Converts a whole page response, including its news list and its paging counters.
     */
    fun mapGroupNewsResponse(from: GroupNewsResponseDto): GroupNewsResponseEntity
}
