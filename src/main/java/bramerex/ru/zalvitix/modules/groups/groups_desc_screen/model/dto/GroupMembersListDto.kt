/*
 * Gson model of the members response, whose list may be absent.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.dto

import com.google.gson.annotations.SerializedName

class GroupMembersListDto(
    @SerializedName("members")
    val members: List<GroupMemberDto>?
)
