/*
 * Gson-mapped club rules text with an accepted flag, both nullable.
 */
package bramerex.ru.zalvitix.app.menu.model.dto

import com.google.gson.annotations.SerializedName

class ClubRuleDto(
    @SerializedName("accepted") val accepted: Boolean? = true,
    @SerializedName("rules") val rules: String? = ""
)
