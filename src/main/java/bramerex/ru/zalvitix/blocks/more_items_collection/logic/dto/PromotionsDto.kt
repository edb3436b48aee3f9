/*
 * Holds one promotion read by Gson: texts, link, image, manager id and call-to-action label. The
 * "imageUrl" key is camelCase, unlike the snake_case keys beside it.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.logic.dto

import com.google.gson.annotations.SerializedName

data class PromotionsDto(
    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("manager_id")
    val managerId: Int?,

    @SerializedName("call_to_action_text")
    val callToActionText: String?
)
