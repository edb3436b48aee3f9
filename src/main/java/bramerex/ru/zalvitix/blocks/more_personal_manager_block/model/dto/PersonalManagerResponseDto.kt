/*
 * Gson wrapper. `personalManager` stays null when the key is missing.
 */
package bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.dto

import com.google.gson.annotations.SerializedName

class PersonalManagerResponseDto(
    @SerializedName("personal_manager")
    val personalManager: PersonalManagerDto? = null
)
