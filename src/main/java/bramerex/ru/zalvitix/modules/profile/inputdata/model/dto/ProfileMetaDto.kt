/*
 * Server's lists of editable and required profile fields; either may be null when its key is
 * absent.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.model.dto

import com.google.gson.annotations.SerializedName

class ProfileMetaDto(
        @SerializedName("can_edit_only")
        var editableFields: List<String>?,

        @SerializedName("required_field")
        var requiredFields: List<String>?
)
