/*
 * Gson wrapper for the club_groups array, which is null when the key is missing.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block.model.dto

import com.google.gson.annotations.SerializedName

class ClubGroupsListDto(
    @SerializedName("club_groups") val clubGroupsList: List<GroupDto>?
)
