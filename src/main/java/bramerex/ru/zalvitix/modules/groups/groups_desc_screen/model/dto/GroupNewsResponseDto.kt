/*
 * Gson model of one page of group news, with its page number and page count.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.dto

import com.google.gson.annotations.SerializedName

class GroupNewsResponseDto(
    @SerializedName("group_news") val groupNews: List<GroupNewsDto>,
    @SerializedName("current_page") val currentPage: Int?,
    @SerializedName("total_pages") val totalPages: Int?
)
