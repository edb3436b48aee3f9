/*
 * Gson wrapper for the client_groups array, which is null when the key is missing.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block.model.dto

import com.google.gson.annotations.SerializedName

class ClientGroupsListDto(
    @SerializedName("client_groups") val clientGroups: List<GroupDto>?
)
