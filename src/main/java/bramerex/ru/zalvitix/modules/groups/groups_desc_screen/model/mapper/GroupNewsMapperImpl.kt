/*
 * Turns group news DTOs into non-null entities. The response mapper reuses the list mapper, which
 * reuses the single-item mapper, so each news item gets the same defaults however it arrives.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.mapper

import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.dto.GroupNewsDto
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.dto.GroupNewsResponseDto
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity.GroupNewsEntity
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity.GroupNewsResponseEntity

class GroupNewsMapperImpl: GroupNewsMapper {

    /**
     * A null id or groupId becomes 0, and null text fields become empty strings.
     */
    override fun mapGroupNewsDto(from: GroupNewsDto): GroupNewsEntity {
        return GroupNewsEntity(
                id = from.id ?: 0,
                groupId = from.groupId ?: 0,
                title = from.title ?: "",
                body = from.body ?: "",
                dateTime = from.dateTime ?: "",
                imageUrl = from.imageUrl ?: ""
        )
    }

    override fun mapGroupNewsDtoList(from: List<GroupNewsDto>): List<GroupNewsEntity> {
        return from.map { mapGroupNewsDto(it) }
    }

    /**
     * The news list is passed through without a default, so it must already be non-null. Null
     * paging counters become 0; for example, currentPage = null and totalPages = 3 map to 0 and 3.
     */
    override fun mapGroupNewsResponse(from: GroupNewsResponseDto): GroupNewsResponseEntity {
        return GroupNewsResponseEntity(
                groupNews = mapGroupNewsDtoList(from.groupNews),
                currentPage =  from.currentPage ?: 0,
                totalPages = from.totalPages ?: 0
        )
    }
}
