/*
 * Gson request body: the deposit ID is serialized under the JSON key deposit_id, and bonus keeps
 * its own name.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.model.entity

import com.google.gson.annotations.SerializedName

data class DepositIdDTO(
        @SerializedName("deposit_id") val depositId: String,
        val bonus: Boolean
)
